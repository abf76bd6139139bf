@file:JvmName("RsvpLayout")

package app.rsvp2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Plain-named entry points for the decompiled RSVP Compose Java (inline Row/Column/Box
// expansions): Java cannot call the Kotlin-mangled members of Updater, SkippableUpdater, Dp and Color.

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun <T> content(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer, changed: Int) =
    materializer(SkippableUpdater(composer), composer, changed)

/** Closes groups in order: true closes a node, false a replaceable group. */
fun end(composer: Composer, vararg node: Boolean) {
    for (n in node) if (n) composer.endNode() else composer.endReplaceableGroup()
}

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

@Composable
fun buttonColors(backgroundColor: Long): ButtonColors = ButtonDefaults.buttonColors(Color(backgroundColor.toULong()))

fun background(colors: Colors): Long = colors.background.value.toLong()

fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

/** A line height of 0 leaves it unspecified. */
fun textStyle(color: Long, fontSize: Float, weight: Int, family: FontFamily, letterSpacing: Float, lineHeight: Float) =
    TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp, fontWeight = FontWeight(weight), fontFamily = family,
        letterSpacing = letterSpacing.sp, lineHeight = if (lineHeight > 0f) lineHeight.sp else TextUnit.Unspecified)
