/*
 * Shows event types as clickable cards in a RecyclerView. Each card's label comes from a string
 * resource: four event types map to dedicated strings, and any other type uses its own nameResId.
 * Tapping a label passes that event type to the callback given to the adapter. updateGameTypes
 * replaces the whole list.
 */
package com.fenrolin.mobile.client.game.type

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.MaterialCardBinding
import com.google.android.material.card.MaterialCardView
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.EventType

class GameTypeAdapter(private val callBack: (EventType) -> Unit) :
    RecyclerView.Adapter<GameTypeAdapter.ViewHolder>() {
    /**
     * Owned by the adapter and changed only by updateGameTypes; getItemCount and onBindViewHolder
     * both read it.
     */
    private val eventTypes = mutableListOf<EventType>()

    class ViewHolder(private val item: MaterialCardBinding) :
        RecyclerView.ViewHolder(item.rootView) {

        fun bind(eventType: EventType, callBack: (EventType) -> Unit) {
            // Only these four types get dedicated strings; every other type falls back to its own
            // nameResId.
            val eventTypeStringId = when (eventType) {
                EventType.GAME_TEAM_SCRIMMAGE -> R.string.eventtype_scrimmage
                EventType.GAME_REGULAR_SEASON -> R.string.regular_season
                EventType.GAME_PLAYOFF -> R.string.playoff
                EventType.GAME_TOURNAMENT -> R.string.eventtype_tournament
                else -> eventType.nameResId
            }

            item.labelText.text = item.labelText.context.getText(eventTypeStringId)

            // The listener sits on the label, not on the whole card, and is set again on each
            // bind, so a recycled holder reports the event type it shows now.
            item.labelText.setOnClickListener {
                callBack.invoke(eventType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_type, parent, false)
        // If item_game_type has no child with id event_type, this throws a NullPointerException
        // that names the resource.
        val eventTypeView = ViewBindings.findChildViewById<TextView>(view, R.id.event_type)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.event_type))
            )
        // The cast requires the layout's root to be a MaterialCardView.
        val binding = MaterialCardBinding(view as MaterialCardView, eventTypeView)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return eventTypes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(eventTypes[position], callBack)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateGameTypes(eventTypes: List<EventType>) {
        this.eventTypes.clear()
        this.eventTypes.addAll(eventTypes)
        // No per-item diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }
}
