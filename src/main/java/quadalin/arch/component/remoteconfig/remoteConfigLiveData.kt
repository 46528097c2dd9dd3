/*
 * Declares a generic class remoteConfigLiveData with type parameter T and no members.
 */
package quadalin.arch.component.remoteconfig

class remoteConfigLiveData<T>
