/*
 * Declares an empty VibratorManager class with no members or behaviour.
 */
package quadalin.lovechat.utils.vibrator

class VibratorManager
