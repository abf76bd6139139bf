/*
 * Binds the rows inside one division. A StandingsContent title row turns its standings names into
 * a header of text cells. TeamContent rows show a logo plus one cell per stat that filterRankRows
 * keeps. Cells are inflated item_standing views added to each row's container in list order, and
 * getItemViewType picks the layout whose binding onBindViewHolder later casts to.
 */
package app.ralrerel

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.heap.HeapUtils
import app.standings.DivisionContent
import app.view.BaseListAdapter
import app.view.BindingViewHolder
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.databinding.ItemStandingBinding
import com.fenrolin.mobile.client.databinding.ItemTeamStandingItemBinding
import com.fenrolin.mobile.client.databinding.ItemTeamStandingTitleBinding
import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel
import androidx.recyclerview.widget.DiffUtil
import coil.ImageLoader

class StandingsRowAdapter(
    viewModel: RalreRelViewModel,
    private val imageLoader: ImageLoader
) :
    BaseListAdapter<DivisionContent, RalreRelViewModel>(StandingsRowDiffCallback() as DiffUtil.ItemCallback<DivisionContent>, viewModel) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<DivisionContent, RalreRelViewModel>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val isTitle = item is DivisionContent.StandingsContent
        val binding = holder.binding
        if (isTitle) {
            // The cast relies on getItemViewType mapping StandingsContent items to the
            // item_team_standing_title layout.
            binding as ItemTeamStandingTitleBinding
            // Holders are recycled, so old cells are cleared first; without this each rebind would
            // append another full set of cells.
            binding.container.removeAllViews()
            (item as DivisionContent.StandingsContent).standings.forEach { standing ->
                val itemStanding = DataBindingUtil.inflate<ItemStandingBinding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.item_standing, null, true
                )
                // Header cells show the trimmed standing name and, unlike team cells, get a fixed
                // text appearance and a dark blue color.
                itemStanding.tvNumber.text = standing.name.trim()
                val textView = itemStanding.tvNumber
                textView.setTextAppearance(R.style.TextAppearance_FenroLin_PrimaryXSmall_700)
                textView.setTextColor(textView.context.getColor(com.fenrolin.mobile.data.R.color.dark_blue))
                binding.container.addView(itemStanding.root)
            }
        } else if (item is DivisionContent.TeamContent) {
            binding as ItemTeamStandingItemBinding
            binding.container.removeAllViews()
            val teamStanding = item.teamStanding
            val avatarKey = teamStanding.avatar
            // Avatar keys that HeapUtils treats as placeholders skip the image load and fall back
            // to initials built from the team name.
            if (HeapUtils.isNotPlaceholderKey(avatarKey)) {
                binding.logo.loadUrlOrInitials(avatarKey, imageLoader, null)
            } else {
                binding.logo.setInitials(HeapUtils.initialsPrefix(teamStanding.name))
            }
            // Only the stats that filterRankRows returns become cells, in the order it returns
            // them.
            StandingsFilterKt.filterRankRows(teamStanding.standings).forEach { stats ->
                val itemStanding = DataBindingUtil.inflate<ItemStandingBinding>(
                    LayoutInflater.from(holder.itemView.context),
                    R.layout.item_standing, null, true
                )
                itemStanding.tvNumber.text = stats.value
                binding.container.addView(itemStanding.root)
            }
        }
    }

    /**
     * Any other DivisionContent subtype throws NoWhenBranchMatchedException, so a new subtype
     * needs a branch here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is DivisionContent.StandingsContent -> R.layout.item_team_standing_title
        is DivisionContent.TeamContent -> R.layout.item_team_standing_item
        else -> throw NoWhenBranchMatchedException()
    }
}
