@file:JvmName("CardCompose")

package app.event.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Plain-named entry points for the decompiled Java cards of this package: Java cannot call the
// Compose members that take Color or TextUnit (Kotlin-mangled names). Colors and sizes are the
// packed longs the Java passes (Color.value bits, TextUnitKt.getSp).

@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)
