/*
 * Shows the schedule's date items as cards, using the base adapter's binding and colouring each
 * card to mark the selected date.
 */
package app.tournament.schedule

import androidx.recyclerview.widget.DiffUtil
import app.view.BaseListAdapter
import app.view.BindingViewHolder
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.databinding.ItemTournamentDateBinding
import com.fenrolin.mobile.client.tournaments.schedule.TournamentScheduleViewModel
import com.fenrolin.mobile.client.tournaments.schedule.model.SchedulesDateItemUIModel

class TournamentDateAdapter(viewModel: TournamentScheduleViewModel) :
    BaseListAdapter<SchedulesDateItemUIModel, TournamentScheduleViewModel>(
        SchedulesDateItemDiffCallback() as DiffUtil.ItemCallback<SchedulesDateItemUIModel>,
        viewModel
    ) {

    /**
     * Every row uses the same layout, so its resource id doubles as the single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_tournament_date
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SchedulesDateItemUIModel, TournamentScheduleViewModel>,
        position: Int
    ) {
        // The base adapter binds the item first, and the card colour is then set on top of that
        // binding.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemTournamentDateBinding
        binding.card.setCardBackgroundColor(
            binding.card.context.getColor(
                if (getItem(position).isSelected.not()) {
                    R.color.colorTint
                } else {
                    com.fenrolin.mobile.data.R.color.black
                }
            )
        )
    }

}
