/*
 * Toggles only the light-status-bar bit on the window's decor view: "or" sets it, and "and" with
 * its inverse clears it, so every other flag is kept.
 */
package quadalin.lovechat.utils.ext

import android.app.Activity
import android.view.View

/**
 * A light status bar gets dark icons.
 */
fun Activity.setLightStatusBar(isLight: Boolean) {
    val decorView = window.decorView
    val flags = decorView.systemUiVisibility
    decorView.systemUiVisibility =
        if (isLight) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
