/*
 * A circular card that shows either a remote avatar image or up to three initials on a coloured
 * background. Exactly one of the two inner views is visible at a time, switched by setImageMode.
 * Loading a URL turns image mode on; setInitials turns it off. InitialsFallbackCallback calls back
 * into setInitials when a load fails. onMeasure keeps the card round, and onDraw sizes the
 * initials box to fit inside the circle.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.AvatarInitialsBinding
import coil.ImageLoader
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.card.MaterialCardView
import com.fenrolin.mobile.client.R

class CircleAvatarView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    private val avatarImage: ImageView
    private val initialsView: TextView
    private val initialsViewContainer: FrameLayout

    init {
        inflate(context, R.layout.layout_circle_avatar_view, this)
        val binding = AvatarInitialsBinding.bind(this)
        avatarImage = binding.avatarImage
        initialsView = binding.initialsView
        initialsViewContainer = binding.initialsViewContainer
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scales by about 1/√2, the side of the largest square inside a circle of that diameter;
        // with a fixed layout width of 100 px the initials get 70×70.
        val calculatedDimension = ((layoutParams.width.toDouble() * 0.70711).toInt())
        initialsView.layoutParams = initialsView.layoutParams.apply {
            width = calculatedDimension
            height = calculatedDimension
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Half the smaller measured side. A 120×80 spec gives a radius of 40, so the card is a
        // full circle when it is square.
        radius = View.MeasureSpec.getSize(widthMeasureSpec)
            .coerceAtMost(View.MeasureSpec.getSize(heightMeasureSpec)) / 2f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setImageResId(resId: Int) {
        avatarImage.setImageResource(resId)
    }

    private fun setImageMode(enabled: Boolean) {
        // The container and the image are always set to opposite visibilities, so the initials
        // never show over an image.
        initialsViewContainer.visibility = if (enabled) View.GONE else View.VISIBLE
        // Must be the opposite...
        avatarImage.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun loadUrl(url: String) {
        // Ensure we're in image mode before we load the configured url.
        setImageMode(true)
        // Uses the app-wide Coil loader and shows a placeholder while loading. A failed load does
        // not fall back to initials here.
        val imageLoader = Coil.imageLoader(avatarImage.context)
        val requestBuilder = ImageRequest.Builder(avatarImage.context)
            .data(url)
            .target(avatarImage)
            .placeholder(R.drawable.avatar_placeholder)
        val imageRequest = requestBuilder.build()
        imageLoader.enqueue(imageRequest)
    }

    /**
     * Unlike loadUrl, the loader comes from the caller and there is no placeholder. On error the
     * listener swaps in the initials, if any were given.
     */
    fun loadUrlOrInitials(url: String, imageLoader: ImageLoader, initials: String?) {
        setImageMode(true)
        val requestBuilder = ImageRequest.Builder(avatarImage.context)
            .data(url)
            .target(avatarImage)
            .listener(InitialsFallbackCallback(initials, this))
        val imageRequest = requestBuilder.build()
        imageLoader.enqueue(imageRequest)
    }

    fun setInitials(initials: String) {
        setImageMode(false)
        // Keeps at most three characters; "ABCD" shows as "ABC".
        initialsView.text = initials.take(3)
    }

    fun setInitialsBackgroundColor(@ColorRes color: Int) {
        // Resolves the colour resource to an ARGB int against the current theme, then reuses the
        // ARGB setter.
        setInitialsBackgroundColorARGB(ContextCompat.getColor(initialsView.context, color))
    }

    fun setInitialsBackgroundColorARGB(@ColorInt color: Int) {
        initialsViewContainer.setBackgroundColor(color)
    }
}
