@file:JvmName("CardModifiers")

package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Plain-named entry points for the event-card wrappers (decompiled Java): Java cannot call the
// Compose members that take Dp (Kotlin-mangled names such as padding-qDBjuR0).

fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun paddingDp(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun paddingDp(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
