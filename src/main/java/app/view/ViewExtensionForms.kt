package app.view

import android.view.View
import android.widget.Button
import android.widget.TextView

// Kotlin extension forms of ViewExtensionsKt's static helpers, as the Kotlin bindings call them
// (app.view.setHtmlText, setTintFromAttr, setVisibleOrGone, enabled).

fun TextView.setHtmlText(stringRes: Int?, argument: String?) = ViewExtensionsKt.setHtmlText(this, stringRes, argument)

fun TextView.setTintFromAttr(colorRes: Int?) = ViewExtensionsKt.setTintFromAttr(this, colorRes)

/** Shows the view, or hides it taking no space. */
fun View.setVisibleOrGone(visible: Boolean) = ViewExtensionsKt.setVisibleOrGone(this, visible)

/** Enables the button, drawn at 70% opacity while disabled. */
fun Button.enabled(enabled: Boolean) = ViewExtensionsKt.setEnabledWithAlpha(this, enabled)
