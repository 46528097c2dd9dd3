package quadalin.arch.ext
