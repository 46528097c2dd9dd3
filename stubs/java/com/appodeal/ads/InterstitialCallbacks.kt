// A stand-in for the Appodeal ads SDK (com.appodeal.ads), written from the app's calls for this project's builds and tests.
package com.appodeal.ads

interface InterstitialCallbacks {
    fun onInterstitialLoaded(isPrecache: Boolean)
    fun onInterstitialFailedToLoad()
    fun onInterstitialShown()
    fun onInterstitialShowFailed()
    fun onInterstitialClicked()
    fun onInterstitialClosed()
    fun onInterstitialExpired()
}
