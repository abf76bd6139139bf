package app.view

import android.view.View
import android.widget.Button

// Written from their caller (app/binding/EditScoreBinding3): the Kotlin forms of the binding
// adapters in ViewExtensionsKt.

/** Enables the button, drawn at 70% opacity while disabled. */
fun Button.enabled(enabled: Boolean) = ViewExtensionsKt.setEnabledWithAlpha(this, enabled)

/** Shows the view, or hides it taking no space. */
fun View.setVisibleOrGone(visible: Boolean) = ViewExtensionsKt.setVisibleOrGone(this, visible)
