/*
 * A reload action view that inflates its layout into itself at construction. It fails fast with a
 * NullPointerException if the layout has no child with id icon.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.fenrolin.mobile.client.R

class ReloadActionView(context: Context) : FrameLayout(context, null) {
    init {
        inflate(context, R.layout.action_view_reload, this)
        // The inflated layout must contain the reload icon.
        if (ViewBindings.findChildViewById<ImageView>(this, R.id.icon) == null) {
            // The full resource name makes the error message point to the exact missing id.
            val resourceName = resources.getResourceName(R.id.icon)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
