// A stand-in for the Appodeal ads SDK (com.appodeal.ads), written from the app's calls for this project's builds and tests.
package com.appodeal.ads.utils

class Log private constructor() {

    enum class LogLevel { debug }
}
