/*
 * Shows a rounded card holding either a remote image or up to two initials, with one of the two
 * views hidden. The init block inflates the layout and binds both views. setUrl loads an image
 * through Coil and hides the initials, while setInitials shows the text and hides the image, so
 * the last of these calls decides which one is visible.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.card.MaterialCardView
import com.fenrolin.mobile.client.R
import app.binding.AvatarInitialsBinding

class TournamentAvatarView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    private val avatarImage: ImageView
    private val initialsView: TextView

    /**
     * Takes a color resource ID, not a packed ARGB value, and resolves it against the text view's
     * context.
     */
    fun setInitialsBackgroundColor(color: Int) {
        initialsView.setBackgroundColor(ContextCompat.getColor(initialsView.context, color))
    }

    fun setUrl(url: String) {
        initialsView.visibility = GONE
        avatarImage.visibility = VISIBLE
        val imageLoader = Coil.imageLoader(avatarImage.context)
        val request = ImageRequest.Builder(avatarImage.context)
                .data(url)
                .target(avatarImage)
                .placeholder(R.drawable.avatar_placeholder)
                .build()
        // The request runs asynchronously, and the placeholder drawable shows until it completes.
        imageLoader.enqueue(request)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The corner radius is reset from the dimension resource on every measure pass, so a
        // radius set elsewhere is replaced before layout.
        radius = resources.getDimension(R.dimen.default_spacing_nano_1)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setImageResId(resId: Int) {
        // Only swaps the drawable; visibility stays as the last setUrl or setInitials call left
        // it.
        avatarImage.setImageResource(resId)
    }

    fun setInitials(initials: String) {
        var background: CharSequence = initials
        // Any input that contains the TBD or winner string shows an empty circle instead of text.
        val isTBD = initials.contains(context.getString(R.string.tbd))
        val isWinner = initials.contains(context.getString(R.string.winner))

        if (isTBD) {
            initialsView.visibility = VISIBLE
            avatarImage.visibility = GONE
            background = ""
        } else if (isWinner) {
            initialsView.visibility = VISIBLE
            avatarImage.visibility = GONE
            background = ""
        } else {
            initialsView.visibility = VISIBLE
            avatarImage.visibility = GONE
            // Keeps at most the first two characters, so "Abcd" shows "Ab" and "A" shows "A".
            background = initials.take(2)
        }
        initialsView.text = background
    }

    fun setTextSize(dimenRes: Int) {
        val textSize = resources.getDimension(dimenRes)
        initialsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    init {
        inflate(context, R.layout.layout_circle_avatar_view, this)
        val avatarInitialsBinding = AvatarInitialsBinding.bind(this)
        avatarImage = avatarInitialsBinding.avatarImage
        initialsView = avatarInitialsBinding.initialsView
    }
}
