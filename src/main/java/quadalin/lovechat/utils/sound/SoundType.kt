/*
 * Maps each app sound to a raw audio resource. Code that plays sounds obtains the resource through
 * the ISoundType getSoundResId contract, so adding a sound means adding a constant here with its
 * resource.
 */
package quadalin.lovechat.utils.sound

import quadalin.arch.component.sound.ISoundType
import quadalin.telefake.R

enum class SoundType(private val resId: Int) : ISoundType {
    INCOMING(R.raw.incoming),
    OUTGOING(R.raw.outcoming),
    SYSTEM(R.raw.system),
    CLOWN(R.raw.clown),
    PHONE_DIAL_TONE(R.raw.phone_dial_tone),
    PHONE_DOWN(R.raw.phone_down),
    SPEAK1(R.raw.speak1),
    SPEAK2(R.raw.speak2),
    SPEAK3(R.raw.speak3),
    SPEAK4(R.raw.speak4),
    SPEAK5(R.raw.speak5);

    override fun getSoundResId(): Int {
        return resId
    }
}
