package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// Plain-named entry points for ThemedSurfaceKt and AppTypography (decompiled Java): Java cannot
// call Compose members that take value classes, and Kotlin callers use ThemedSurface { ... }.

@Suppress("UNCHECKED_CAST")
@Composable
fun ThemedSurface(content: @Composable () -> Unit) =
    ThemedSurfaceKt.ThemedSurface(null, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1)

/** Material colors from packed color values (as HeapUtils.resolveAttrValue returns them). */
fun colors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
    surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
    onError: Long, isLight: Boolean,
) = Colors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()),
    Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()),
    Color(onBackground.toULong()), Color(onSurface.toULong()), Color(onError.toULong()), isLight,
)

fun typography(defaultFontFamily: FontFamily) = Typography(defaultFontFamily = defaultFontFamily)

/** style 1 is italic, 0 upright; a null weight is the normal weight. */
fun font(resId: Int, weight: FontWeight?, style: Int): Font =
    Font(resId, weight ?: FontWeight.Normal, if (style == 1) FontStyle.Italic else FontStyle.Normal)
