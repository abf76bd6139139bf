@file:JvmName("ChipCompose")

package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Plain-named entry points for the decompiled chip Java: Java cannot call the Compose members
// that take or return Dp/Color/TextUnit or value classes (Kotlin-mangled names).

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun textColor(style: TextStyle): Long = style.color.value.toLong()

/** The style's font size in dp. */
@Composable
fun textSizeDp(style: TextStyle): Float = with(LocalDensity.current) { style.fontSize.toDp().value }

/** Updater.set for a layout node (the expanded Layout calls). */
fun <T, V> setNode(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The boxed SkippableUpdater the modifier materializer takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
