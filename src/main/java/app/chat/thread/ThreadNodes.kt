@file:JvmName("ThreadNodes")

package app.chat.thread

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Plain-named entry points for the decompiled layout expansions in this package: Java cannot call
// the members of the value classes Updater and SkippableUpdater, nor those taking Dp or Color
// (Kotlin-mangled names such as Divider-oMI9zvI).

fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

fun <T> invokeSkippable(content: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer) =
    content(SkippableUpdater(composer), composer, 0)

// color 0 (with the default bit set) keeps Divider's own default colour.
@Composable
fun divider(modifier: Modifier = Modifier, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) {
    if (color == 0L) Divider(modifier, thickness = thickness.dp, startIndent = startIndent.dp)
    else Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)
}
