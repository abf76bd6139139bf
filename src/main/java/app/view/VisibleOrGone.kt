package app.view

import android.view.View

/** Kotlin property form of ViewExtensionsKt.setVisibleOrGone: shown, or gone (takes no layout space). */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
