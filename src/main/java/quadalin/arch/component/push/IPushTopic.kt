package quadalin.arch.component.push

/**
 * Base interface for push topics
 */
interface IPushTopic
