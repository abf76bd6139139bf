// Stands in for store4 4.0.5's own StoreDefaults (same members and values), which the build's
// kotlin-stdlib 2.2 cannot load: its initializer calls Duration.Companion.hours(Int), a function
// removed from the stdlib after 2.0. Every StoreBuilder reads these defaults, so without this
// class no Store can be built. Drop it when the library or the stdlib changes.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

@OptIn(kotlin.time.ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
