/*
 * Lists event types for the event-type screen, comparing items with EventTypeDiffCallback and
 * passing the view model to the base list adapter.
 */
package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.data.model.EventType
import app.view.BaseListAdapter
import androidx.recyclerview.widget.DiffUtil

internal class TypeAdapter(viewModel: EventTypeViewModel) :
    BaseListAdapter<EventType, EventTypeViewModel>(EventTypeDiffCallback() as DiffUtil.ItemCallback<EventType>, viewModel) {

    /**
     * Every row uses the same layout, so its resource id serves as the only view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_event_type
}
