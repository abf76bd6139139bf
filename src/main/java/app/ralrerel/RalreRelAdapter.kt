/*
 * Outer list adapter for standings divisions, where each DivisionUiModel row hosts a nested
 * RecyclerView. The nested rows come from a StandingsRowAdapter that shares this adapter's view
 * model and image loader.
 */
package app.ralrerel

import app.standings.DivisionUiModel
import app.view.BaseListAdapter
import app.view.BindingViewHolder
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.databinding.ItemDivisionBinding
import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel
import androidx.recyclerview.widget.DiffUtil
import coil.ImageLoader

class RalreRelAdapter(
    private val vm: RalreRelViewModel,
    private val imageLoader: ImageLoader
) : BaseListAdapter<DivisionUiModel, RalreRelViewModel>(StandingsGroupDiffCallback() as DiffUtil.ItemCallback<DivisionUiModel>, vm) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<DivisionUiModel, RalreRelViewModel>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (binding is ItemDivisionBinding) {
            // A fresh nested adapter is built on every bind, so a recycled holder never keeps
            // showing the standings of the division it held before.
            val adapter = StandingsRowAdapter(vm, imageLoader)
            adapter.submitList(getItem(position).standings)
            binding.standingsList.adapter = adapter
        }
    }

    /**
     * Every position reports the item_division layout id as its view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_division
}
