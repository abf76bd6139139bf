/*
 * Binds the home feed's outer list, where each HomeCard becomes one row whose layout follows its
 * card type. A feed row builds a nested HomeFeedAdapter2, hands it the permissions and listeners
 * set on this adapter, and fills it with one list item per FeedUIModel. The empty-home row reads
 * its texts from the binding's delegate, and a Compose row renders HomeContent. programPermissions
 * must be assigned before any feed row binds.
 */
package app.home

import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.DiffUtil
import app.binding.HomeBinding
import app.binding.HomeBinding3
import app.binding.SimpleRecyclerBinding
import app.chat2.ChatEventListener
import app.rsvp.RsvpListener
import app.theme.ThemedSurface
import app.view.BaseListAdapter
import app.view.BindingViewHolder
import app.view.visibleOrGone
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.event.EventClickListener
import com.fenrolin.mobile.client.event.LocationClickListener
import com.fenrolin.mobile.client.event.TeamClickListener
import com.fenrolin.mobile.client.home.HomeViewModel
import com.fenrolin.mobile.data.model.ProgramAndTeamsPermissions
import ui.feed.FeedUIModel
import ui.feed.HomeCard
import ui.feed.HomeCardType

class HomeFeedAdapter(viewModel: HomeViewModel) :
    BaseListAdapter<HomeCard, HomeViewModel>(@Suppress("UNCHECKED_CAST") (HomeCardDiffCallback() as DiffUtil.ItemCallback<HomeCard>), viewModel) {

    /**
     * Being lateinit, reading it while binding a feed row before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var programPermissions: List<ProgramAndTeamsPermissions>
    var permissionCallback: RsvpListener? = null
    var eventClickListener: EventClickListener? = null
    var teamClickListener: TeamClickListener? = null
    var locationClickListener: LocationClickListener? = null
    var itemListener: ChatEventListener? = null

    /**
     * The layout resource id doubles as the view type; OpenRegister and EmptyHome get their own
     * layouts, and every other card type shares item_feed.
     */
    override fun getItemViewType(position: Int) = when (getItem(position).type) {
        HomeCardType.OpenRegister -> R.layout.item_home_open_registration
        HomeCardType.EmptyHome -> R.layout.item_empty_home
        else -> R.layout.item_feed
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<HomeCard, HomeViewModel>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        when (val binding = holder.binding) {
            is SimpleRecyclerBinding -> {
                val context = binding.root.context
                // A new inner adapter is created on each bind, so a row scrolled back into view
                // rebuilds all its items.
                val feedAdapter = HomeFeedAdapter2(
                    context,
                    programPermissions,
                    permissionCallback,
                    eventClickListener,
                    teamClickListener,
                    locationClickListener,
                    itemListener)
                val feedUIModelList = getItem(position).events

                binding.recyclerView.apply {
                    // The list stays hidden while items are added and is shown again once
                    // notifyDataSetChanged has run.
                    visibleOrGone = false
                    adapter = feedAdapter
                }
                // The index in the card's events list becomes each item's position. Event and
                // game-event models both become EventListItem built from their event, and any
                // other model kind throws, so one unexpected model fails the whole bind.
                feedUIModelList.forEachIndexed { pos, feedUIModel ->
                    val item = when (feedUIModel) {
                        is FeedUIModel.FeedEventUIModel -> {
                            HomeFeedAdapter2.EventListItem(pos, feedUIModel.event)
                        }

                        is FeedUIModel.FeedGameEventUIModel -> {
                            HomeFeedAdapter2.EventListItem(pos, feedUIModel.event)
                        }

                        is FeedUIModel.FeedTournamentUIModel -> {
                            HomeFeedAdapter2.TournamentListItem(pos, feedUIModel)
                        }

                        is FeedUIModel.FeedChatUIModel -> {
                            HomeFeedAdapter2.ChatListItem(pos, feedUIModel)
                        }

                        else -> {
                            throw IllegalStateException("Invalid viewType: ${feedUIModel.type}")
                        }
                    }
                    feedAdapter.items.add(item)
                }
                feedAdapter.notifyDataSetChanged()
                binding.recyclerView.visibleOrGone = true
            }

            is HomeBinding -> {
                // The first event of the delegate must be an EmptyHomeModel; a null delegate, an
                // empty list or another model type makes this cast throw.
                val emptyModel =
                    binding.mHomeDelegate?.events?.firstOrNull() as FeedUIModel.EmptyHomeModel
                binding.subtitleView.text =
                    binding.root.context.getString(emptyModel.model.titleRes)
                binding.titleView.text =
                    binding.root.context.getString(emptyModel.model.messageRes)
                binding.detailView.text =
                    binding.root.context.getString(emptyModel.model.actionRes)
            }

            is HomeBinding3 ->{
                // The Compose content is set again on every bind, wrapped in ThemedSurface.
                binding.composeContainer.setContent {
                    ThemedSurface {
                       HomeContent(binding).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
