/*
 * A home-screen event row built from a five-label layout. Construction inflates layout_event into
 * this view and binds its labels; the binding is public so callers can fill the labels directly.
 * setLiveGame restyles the row for a game in progress. It tints the first label as "live", hides
 * the second, fourth and fifth labels, and pulls the third label next to the first.
 */
package com.fenrolin.mobile.client.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.FiveLabelBinding
import app.ui.BaseHomeEventView
import app.view.visibleOrGone
import coil.ImageLoader
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.Card
import java.time.format.DateTimeFormatter

class HomeEventView(context: Context, attrs: AttributeSet?) : BaseHomeEventView(context, attrs) {

    /**
     * lateinit, so it must be assigned before any code reads it, or the read throws.
     */
    lateinit var imageLoader: ImageLoader
    val binding: FiveLabelBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_event, this)
        binding = FiveLabelBinding.bind(this)
        val locale = context.resources.configuration.locales[0]
        val descriptiveDateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d", locale)
        val timeFormatter = DateTimeFormatter.ofPattern("h:mm a", locale)
    }

    var eventClickListener: EventClickListener2?
        get() = null
        set(value) {}

    var rsvpListener: RsvpListener?
        get() = null
        set(value) {}

    var rsvpResponseClickListener: RsvpResponseClickListener?
        get() = null
        set(value) {}

    var locationClickListener: LocationClickListener2?
        get() = null
        set(value) {}

    fun setLiveGame(game: Card) {
        binding.firstLabel.apply {
            text = context.getString(R.string.live)
            // The colour list has a single enabled-state entry, which gives the label its forest
            // tint.
            backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ContextCompat.getColor(context, R.color.forest))
            )
            setOnClickListener { eventClickListener?.let { game } }
        }
        // Hiding three labels with visibleOrGone leaves only the first and third visible.
        binding.fifthLabel.visibleOrGone = false
        binding.secondLabel.visibleOrGone = false
        binding.fourthLabel.visibleOrGone = false
        binding.thirdLabel.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Replaces all four margins: a small start gap next to the live label, and zero for
            // the top, right and bottom.
            params.setMargins(
                this@HomeEventView.context.resources.getDimensionPixelSize(
                    R.dimen.default_spacing_small
                ), 0, 0, 0
            )
            layoutParams = params
        }
    }

    interface RsvpResponseClickListener

    interface LocationClickListener2

    interface RsvpListener

    interface EventClickListener2
}
