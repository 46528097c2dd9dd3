package quadalin.arch.component.navigation
