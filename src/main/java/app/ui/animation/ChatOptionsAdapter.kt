package app.ui.animation

import android.graphics.drawable.Drawable

/**
 * Written from its caller (ValueAnimationListener kind 0, the chat fade): the drawable whose alpha
 * (0..255) is animated and the last animated fraction.
 */
class ChatOptionsAdapter(val alphaView: Drawable) {
    var alphaValue: Float = 0f
}
