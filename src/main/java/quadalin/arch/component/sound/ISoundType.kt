package quadalin.arch.component.sound

import androidx.annotation.RawRes

/**
 * Sound type, must provide raw resource
 */
interface ISoundType {

    /**
     * Must be a raw resource that MediaPlayer.create can open.
     */
    @RawRes
    fun getSoundResId(): Int
}
