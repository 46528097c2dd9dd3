/*
 * Fetches an Amazon bid, as a pair of strings, for one ad size within a timeout, and keeps the
 * first non-null result so later load calls reuse it.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon

import com.amazon.device.ads.DTBAdSize
import com.appodeal.ads.ext.logInternal
import kotlinx.coroutines.withTimeoutOrNull

internal class AmazonAdLoader {

    // Result of the first load call; later calls return it without loading again.
    private var loadResult: Pair<String, String>? = null

    suspend fun load(size: DTBAdSize, timeout: Long): Pair<String, String>? {
        if (loadResult != null) {
            logInternal(TAG, "all load calls except the first one are ignored")
            return loadResult
        }
        // A timeout gives null, which leaves the cache empty, so the next call fetches again; a
        // timeout of 3000 stops FetchBidBlock after three seconds.
        loadResult = withTimeoutOrNull(
            timeMillis = timeout,
            block = FetchBidBlock(size)
        )
        return loadResult
    }

    private companion object {
        private const val TAG = "AmazonAdLoader"
    }
}
