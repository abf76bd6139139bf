@file:JvmName("ThreadNodes")

package app.chat.thread

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

// Plain-named entry points for the decompiled layout expansions in this package: Java cannot call
// the members of the value classes Updater and SkippableUpdater (Kotlin-mangled names).

fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

fun <T> invokeSkippable(content: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer) =
    content(SkippableUpdater(composer), composer, 0)
