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
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isUnspecified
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

// For app/swipe/SwipeTextKt (decompiled auto-sizing Text): Color and TextUnit are value classes, so the
// Java holds them as packed longs and cannot call their Kotlin-mangled members. @JvmName keeps
// these names plain.

@JvmName("unspecifiedColor")
fun unspecifiedColor(): Color = Color.Unspecified

@JvmName("unspecifiedSp")
fun unspecifiedSp(): TextUnit = TextUnit.Unspecified

/** TextStyle.fontSize (the style's SpanStyle font size). */
@JvmName("fontSize")
fun fontSize(style: TextStyle): TextUnit = style.fontSize

@JvmName("withFontSize")
fun withFontSize(style: TextStyle, fontSize: TextUnit): TextStyle = style.copy(fontSize = fontSize)

/** TextUnit.value. */
@JvmName("unitValue")
fun unitValue(size: TextUnit): Float = size.value

/** TextUnit.type, as the packed long TextUnitKt.pack takes for its unit type. */
@JvmName("unitType")
fun unitType(size: TextUnit): TextUnitType = size.type

/** TextUnit equality (TextUnit.equals-impl0). */
@JvmName("sameTextUnit")
fun sameTextUnit(a: TextUnit, b: TextUnit): Boolean = a == b

/** The check TextUnit arithmetic (times) makes before it computes: ui-unit's internal checkArithmetic(a). */
@JvmName("checkArithmetic")
fun checkArithmetic(a: TextUnit) {
    require(!a.isUnspecified) { "Cannot perform operation for Unspecified type." }
}

/** The check TextUnit.compareTo makes first: ui-unit's internal checkArithmetic(a, b). */
@JvmName("checkArithmetic")
fun checkArithmetic(a: TextUnit, b: TextUnit) {
    require(!a.isUnspecified && !b.isUnspecified) { "Cannot perform operation for Unspecified type." }
    require(a.type == b.type) { "Cannot perform operation for ${a.type} and ${b.type}" }
}
