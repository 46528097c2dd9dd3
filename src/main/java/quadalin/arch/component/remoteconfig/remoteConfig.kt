/*
 * Declares a generic class remoteConfig with type parameter T and no members.
 */
package quadalin.arch.component.remoteconfig

class remoteConfig<T>
