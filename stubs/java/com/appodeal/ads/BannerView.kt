// A stand-in for the Appodeal ads SDK (com.appodeal.ads), written from the app's calls for this project's builds and tests.
package com.appodeal.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
