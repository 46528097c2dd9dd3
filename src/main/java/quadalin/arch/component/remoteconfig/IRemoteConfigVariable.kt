package quadalin.arch.component.remoteconfig

/** Base interface for Remote.Config variables */
interface IRemoteConfigVariable
