@file:JvmName("RsvpLayout")

package app.rsvp2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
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

// RsvpScreensKt (names spelt out in full, so this block needs only the heightIn import)

/** A Dp boxed as an object (the value a MutableState<Dp> holds); Java cannot box a value class. */
fun dp(value: Float): androidx.compose.ui.unit.Dp? = value.dp

/** Density.toDp of a pixel count, as the Dp's float value. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** The height in pixels of a layout's size (IntSize is a value class). */
fun heightPx(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Int = coordinates.size.height

/** FocusManager.moveFocus(FocusDirection.Down). */
fun moveFocusDown(focusManager: androidx.compose.ui.focus.FocusManager): Boolean =
    focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Down)

/** KeyboardOptions with only the IME action set: Next, or Done when done is true. */
fun imeOptions(done: Boolean): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        imeAction = if (done) androidx.compose.ui.text.input.ImeAction.Done else androidx.compose.ui.text.input.ImeAction.Next)

/** TextAlign.End as the object a nullable TextAlign parameter takes. */
fun textAlignEnd(): androidx.compose.ui.text.style.TextAlign? = androidx.compose.ui.text.style.TextAlign.End

/** TextFieldDefaults.textFieldColors with only the unfocused indicator (underline) colour set. */
@Composable
fun textFieldColors(unfocusedIndicatorColor: Long): androidx.compose.material.TextFieldColors =
    androidx.compose.material.TextFieldDefaults.textFieldColors(unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()))

/**
 * material TextField with the decompiled callers' parameter list, which has the minLines of later
 * material versions. material 1.0 has no minLines: a minLines above 1 becomes a minimum height of
 * that many lines of the text style's line height plus the field's 16.dp top and bottom padding.
 */
@Composable
fun TextField(
    value: String, onValueChange: (String) -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true, readOnly: Boolean = false,
    textStyle: TextStyle = androidx.compose.material.LocalTextStyle.current, label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null, leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null, isError: Boolean = false,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions = androidx.compose.foundation.text.KeyboardActions(),
    singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material.MaterialTheme.shapes.small.copy(
        bottomEnd = androidx.compose.foundation.shape.ZeroCornerSize, bottomStart = androidx.compose.foundation.shape.ZeroCornerSize),
    colors: androidx.compose.material.TextFieldColors = androidx.compose.material.TextFieldDefaults.textFieldColors(),
) {
    val lineHeight = textStyle.lineHeight
    val minHeight = if (minLines > 1 && lineHeight.isSp) {
        with(androidx.compose.ui.platform.LocalDensity.current) { lineHeight.toDp() } * minLines + 32.dp
    } else {
        androidx.compose.ui.unit.Dp.Unspecified
    }
    androidx.compose.material.TextField(
        value, onValueChange, modifier.heightIn(min = minHeight), enabled, readOnly,
        textStyle, label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, interactionSource, shape, colors,
    )
}

/** A SkippableUpdater boxed as an object, the first argument an inline layout's materializer takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
