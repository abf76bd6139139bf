package app.chat.thread

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Plain-named entry points for the decompiled Java of this package: Java cannot call the Compose
// members that take Dp or Color (Kotlin-mangled names such as Divider-oMI9zvI).

// color 0 (with the default bit set) keeps Divider's own default colour.
@Composable
fun divider(modifier: Modifier = Modifier, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) {
    if (color == 0L) Divider(modifier, thickness = thickness.dp, startIndent = startIndent.dp)
    else Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)
}

fun colorToString(color: Long): String = Color(color.toULong()).toString()
