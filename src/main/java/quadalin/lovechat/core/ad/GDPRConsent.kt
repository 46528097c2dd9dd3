/*
 * Declares GDPRConsent as an empty singleton object with no members or behaviour.
 */
package quadalin.lovechat.core.ad

object GDPRConsent
