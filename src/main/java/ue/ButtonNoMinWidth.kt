/*
 * Draws a clickable surface that takes a material button's background color, shape, border and
 * elevation for its enabled state. The content is laid out in a centered row with the button text
 * style and the given padding. Nothing sets a minimum size, so the button is only as wide as its
 * content and padding.
 */
package ue

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** material Button (same defaults) without the minimum width; written from its one caller, PrimaryButtonKt. */
@Composable
fun ButtonNoMinWidth(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape,
    border: BorderStroke?,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Read once, so the surface color and the content alpha come from the same value.
    val contentColor = colors.contentColor(enabled).value
    // The content color goes in at full alpha and its own alpha goes separately through
    // LocalContentAlpha, so text and icons inside follow the usual alpha rules. One interaction
    // source drives both the click indication and the elevation, and a null elevation gives 0.dp.
    Surface(
        modifier = modifier.clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick),
        shape = shape,
        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp
    ) {
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            ProvideTextStyle(MaterialTheme.typography.button) {
                // Centered both ways, so the content stays in the middle if the modifier makes the
                // button larger than its content.
                Row(
                    Modifier.padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}
