/*
 * Sends app events to Firebase Analytics under each Event's name, with an optional Bundle of
 * parameters.
 */
package quadalin.lovechat.core.helper

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class Eventer(context: Context) {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * When no Bundle is passed, the event is logged with no parameters.
     */
    fun logEvent(event: Event, argBundle: Bundle? = null) =
            analytics.logEvent(event.getEventName(), argBundle)

}
