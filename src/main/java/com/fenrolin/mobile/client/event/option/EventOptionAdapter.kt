/*
 * Binds event option item models to a list through BaseListAdapter, diffing them with
 * EventOptionDiffCallback.
 */
package com.fenrolin.mobile.client.event.option

import androidx.recyclerview.widget.DiffUtil
import app.view.BaseListAdapter
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel

class EventOptionAdapter(viewModel: EventOptionViewModel) :
    BaseListAdapter<EventOptionItemModel, EventOptionViewModel>(EventOptionDiffCallback() as DiffUtil.ItemCallback<EventOptionItemModel>, viewModel) {
    /**
     * Every position returns the same layout id, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_event_option
    }
}
