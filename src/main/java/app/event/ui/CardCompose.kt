@file:JvmName("CardCompose")

package app.event.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Plain-named entry points for the decompiled Java cards of this package: Java cannot call the
// Compose members that take Color or TextUnit (Kotlin-mangled names). Colors and sizes are the
// packed longs the Java passes (Color.value bits, TextUnitKt.getSp).

@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)

fun paddingDp(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Updater.set of the inline layouts (Updater is a value class). */
fun <N, T> setNode(composer: Composer, value: T, block: N.(T) -> Unit) =
    Updater<N>(composer).set(value, block)

/** Runs an inline layout's materialized modifier on its node (SkippableUpdater is a value class). */
fun <N> materialize(content: (SkippableUpdater<N>, Composer, Int) -> Unit, composer: Composer, changed: Int) =
    content(SkippableUpdater(composer), composer, changed)

fun primaryColor(colors: Colors): Long = colors.primary.value.toLong()

fun onSurfaceColor(colors: Colors): Long = colors.onSurface.value.toLong()

fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/** material Divider; a color of 0 is the theme's divider color. */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) =
    if (color == 0L) androidx.compose.material.Divider(modifier, thickness = thickness.dp, startIndent = startIndent.dp)
    else androidx.compose.material.Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)

/** material Text; a color of 0 leaves the style's color. */
@Composable
fun Text(text: String, color: Long, style: TextStyle) =
    androidx.compose.material.Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style)

/** material Icon of a drawable resource, tinted. */
@Composable
fun Icon(painterResId: Int, tint: Long) =
    androidx.compose.material.Icon(painterResource(painterResId), null, tint = Color(tint.toULong()))

/** Closes an inline Row/Column expansion: its content group, the node and the two layout groups. */
fun endLayout(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}
