// Stand-in for Google Places SDK (com.google.android.libraries.places:places), which Maven Central
// serves only as 6.x (needs androidx.core 1.16 / Kotlin 2.4, which this build cannot link). Only the
// members the app calls; nothing is sent anywhere.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized
}
