/*
 * A LinearLayout that reads two settings from its XML attributes once, at construction: how many
 * avatars to show, defaulting to 3, and their size in pixels, defaulting to 64.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fenrolin.mobile.client.R

class AvatarSetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val avatarCount: Int
    val avatarSize: Int

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarSetView, 0, 0)
        try {
            // Attribute indices within R.styleable.AvatarSetView.
            avatarCount = ta.getInt(1, 3)
            avatarSize = ta.getDimensionPixelSize(0, 64)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            ta.recycle()
        }
    }
}
