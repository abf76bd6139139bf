@file:JvmName("AdaptiveTextKt")

package autotext

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Written from its caller (app/event/ui/TeamCardKt): a Text whose font size steps down, 1 sp at a
// time and no lower than the AdaptiveTextSize given, while the text overflows its bounds.

/** The smallest font size, in sp, AdaptiveText may shrink to. */
class AdaptiveTextSize(val minSp: Float)

@JvmName("AdaptiveText")
@Composable
fun AdaptiveText(
    text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, style: TextStyle, adaptiveSize: AdaptiveTextSize,
) {
    var size by remember(text, style) { mutableStateOf(if (fontSize != TextUnit.Unspecified) fontSize else style.fontSize) }
    Text(
        text, modifier ?: Modifier, color, size, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines,
        onTextLayout = { if (it.hasVisualOverflow && size.value - 1 >= adaptiveSize.minSp) size = (size.value - 1).sp },
        style = style,
    )
}
