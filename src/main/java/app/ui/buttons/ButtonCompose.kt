/*
 * These helpers sit under the Java class name ButtonCompose and take every size as a plain Float,
 * which becomes dp or sp here. Every color travels as a Long that holds a Compose Color's packed
 * bits. primaryColor and onPrimaryColor produce such Longs from a Colors theme, and the other
 * helpers rebuild the Color with toULong, so the bits come back unchanged.
 */
@file:JvmName("ButtonCompose")

package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Plain-named entry points for the decompiled button Java: Java cannot call the Compose members
// that take or return Dp/Color/TextUnit (Kotlin-mangled names).

fun roundedDp(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Reading the packed unsigned value as a signed Long makes colors with the top bit set negative,
 * for example an opaque sRGB color.
 */
fun primaryColor(colors: Colors): Long = colors.primary.value.toLong()

fun onPrimaryColor(colors: Colors): Long = colors.onPrimary.value.toLong()

@Composable
fun buttonColors(backgroundColor: Long): ButtonColors = ButtonDefaults.buttonColors(Color(backgroundColor.toULong()))

fun textStyle(color: Long, fontSizeSp: Float, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacingSp: Float) =
    TextStyle(Color(color.toULong()), fontSizeSp.sp, fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacingSp.sp)

fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/**
 * As a worked example, 14 sp with fontScale 1 and density 2 gives 28 px.
 */
fun fontSizePx(density: Density, style: TextStyle): Float = with(density) { style.fontSize.toPx() }

/**
 * Height is applied before the end padding, so the padding sits inside that height: height 24 and
 * endPadding 8 leave the content 8 dp narrower.
 */
fun iconModifier(height: Float, endPadding: Float): Modifier = Modifier.height(height.dp).padding(end = endPadding.dp)

fun colorString(color: Long): String = Color(color.toULong()).toString()

@Composable
fun TintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun StyledText(text: String, style: TextStyle) = Text(text, style = style)

/**
 * Elevation arrives as a Float in dp, and a null border draws no outline.
 */
@Composable
fun CardSurface(modifier: Modifier, shape: Shape, border: BorderStroke?, elevation: Float, content: @Composable () -> Unit) =
    Card(modifier, shape, border = border, elevation = elevation.dp, content = content)
