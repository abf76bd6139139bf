package app.view

import android.view.View
import android.widget.TextView

// Kotlin extension forms of ViewExtensionsKt's static helpers, as the Kotlin bindings call them
// (app.view.setHtmlText, setTintFromAttr, setVisibleOrGone).

fun TextView.setHtmlText(stringRes: Int?, argument: String?) = ViewExtensionsKt.setHtmlText(this, stringRes, argument)

fun TextView.setTintFromAttr(colorRes: Int?) = ViewExtensionsKt.setTintFromAttr(this, colorRes)

fun View.setVisibleOrGone(visible: Boolean) = ViewExtensionsKt.setVisibleOrGone(this, visible)
