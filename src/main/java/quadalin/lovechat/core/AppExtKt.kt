/*
 * Fixed build flags that always report a release build.
 */
package quadalin.lovechat.core

fun isDebugBuild(): Boolean = false

fun isReleaseBuild(): Boolean = true
