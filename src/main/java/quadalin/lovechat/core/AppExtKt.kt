package quadalin.lovechat.core

/**
 * Both flags are constants: this build always reports release and never debug.
 */
val isDebugBuild: Boolean
    get() = false

val isReleaseBuild: Boolean
    get() = true
