@file:JvmName("CardCompose")

package app.event.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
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

/**
 * material Text with the decompiled callers' parameter list (text, modifier, color, fontSize,
 * fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, onTextLayout, style); minLines is not in material 1.0
 * and every caller leaves it at its default.
 */
@JvmName("Text")
@Composable
fun Text(
    text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
) = androidx.compose.material.Text(
    text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, onTextLayout ?: {}, style ?: LocalTextStyle.current,
)

@JvmName("background")
fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun surfaceColor(colors: Colors): Long = colors.surface.value.toLong()

fun onPrimaryColor(colors: Colors): Long = colors.onPrimary.value.toLong()

/** material Icon with the decompiled callers' parameter list (painter, contentDescription, modifier, tint). */
@JvmName("Icon")
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = Color.Unspecified) =
    if (tint == Color.Unspecified) androidx.compose.material.Icon(painter, contentDescription, modifier ?: Modifier)
    else androidx.compose.material.Icon(painter, contentDescription, modifier ?: Modifier, tint)

/** Closes an inline Row/Column expansion: its content group, the node and the two layout groups. */
fun endLayout(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, enabled = enabled, onClick = onClick)

/** A new MutableInteractionSource, stored as the composer's remembered value (the remember { } body). */
fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
    MutableInteractionSource().also { composer.updateRememberedValue(it) }

// MatchTeamsKt

/** The style without font padding, its line height centred and not trimmed (HomeMarker's label). */
fun withoutFontPadding(style: TextStyle): TextStyle = style.copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
)

/** TextAlign.Center, boxed as Text's nullable textAlign takes it from Java. */
fun centerAlign(): TextAlign? = TextAlign.Center

// MatchScoreKt

/** The style's line height in dp (the score badge is sized from it). */
@Composable
fun lineHeightDp(style: TextStyle): Float = with(LocalDensity.current) { style.lineHeight.toDp().value }

/** TextAlign.End, boxed as Text's nullable textAlign takes it from Java. */
fun endAlign(): TextAlign? = TextAlign.End
