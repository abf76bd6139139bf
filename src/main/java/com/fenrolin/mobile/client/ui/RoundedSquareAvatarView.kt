/*
 * A rounded-square avatar that shows either a remote image or up to three initials. It reuses the
 * circle avatar layout but only drives the image and the initials text. The initials box keeps its
 * layout size and is not resized, and colour is applied to the text view itself rather than a
 * container. setUrl and setInitials each make their own view visible and hide the other.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import app.binding.AvatarInitialsBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.card.MaterialCardView
import com.fenrolin.mobile.client.R

class RoundedSquareAvatarView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {
    private val avatarImage: ImageView
    private val initialsView: TextView

    init {
        inflate(context, R.layout.layout_circle_avatar_view, this)
        val binding = AvatarInitialsBinding.bind(this)
        avatarImage = binding.avatarImage
        initialsView = binding.initialsView
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A fixed small corner radius replaces the size-based radius of the circular avatar,
        // giving a rounded square at any size.
        radius = resources.getDimension(R.dimen.default_spacing_tiny)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setImageResId(resId: Int) {
        avatarImage.setImageResource(resId)
    }

    fun setUrl(url: String) {
        initialsView.visibility = View.GONE
        avatarImage.run {
            visibility = View.VISIBLE
            // Loads through the app-wide Coil loader with a placeholder. A failed load does not
            // fall back to initials.
            val imageLoader = Coil.imageLoader(context)
            val imageRequestBuilder = ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .placeholder(R.drawable.avatar_placeholder)
            val request = imageRequestBuilder.build()
            imageLoader.enqueue(request)
        }
    }

    fun setInitials(initials: String) {
        initialsView.apply {
            visibility = View.VISIBLE
            avatarImage.visibility = View.GONE
            // Keeps at most three characters; "ABCD" shows as "ABC".
            text = initials.take(3)
        }
    }

    fun setTextSize(@DimenRes resId: Int) {
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        initialsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(resId))
    }

    fun setInitialsBackgroundColor(@ColorRes color: Int) {
        initialsView.setBackgroundColor(ContextCompat.getColor(initialsView.context, color))
    }
}
