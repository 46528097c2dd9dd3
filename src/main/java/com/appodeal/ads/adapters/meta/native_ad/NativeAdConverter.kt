/*
 * Maps a loaded Meta NativeAd to a MetaNativeAd that keeps the ad itself. Missing texts become
 * empty strings, and a missing star rating stays null.
 */
package com.appodeal.ads.adapters.meta.native_ad

import com.appodeal.ads.MediaAssets
import com.facebook.ads.NativeAd

fun NativeAd.toNativeAd(mediaAssets: MediaAssets): MetaNativeAd {
    return MetaNativeAd(
        mediaAssets = mediaAssets,
        ad = this,
        title = advertiserName.orEmpty(),
        description = adBodyText.orEmpty(),
        callToActionText = adCallToAction.orEmpty(),
        rating = adStarRating?.value?.toFloat()
    )
}
