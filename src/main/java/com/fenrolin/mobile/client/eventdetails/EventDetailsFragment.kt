/*
 * Shows the details of one event. When its view is created it streams that event from the view
 * model's repository, using the event key alone when the navigation user id is 0 and the key plus
 * user id otherwise. Each distinct value is passed to a handler along with the view model's event
 * LiveData. The layout's Compose header and footer and its tab pager read from the view model.
 * Actions from the view model arrive through handleUIAction, which builds the pager, shows dialogs
 * or opens tournament details.
 */
package com.fenrolin.mobile.client.eventdetails

import app.editevent.messages.UiAction
import app.di.PageView
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialContainerTransform
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.tournaments.activity.TournamentDetailActivity
import com.fenrolin.mobile.data.model.GetEventKey
import app.binding.TabPagerBinding2 as FragmentEventDetailsBinding
import androidx.databinding.DataBindingUtil
import app.ui.RsvpDialogs
import app.eventdetails.BaseHiltEventDetailsFragment
import app.eventdetails.EventDataHandler
import app.eventdetails.EventDetailsFragmentArgs
import app.eventdetails.EventDetailsIsLoadingAction
import app.eventdetails.eventDetailsLoadingHandler
import app.eventdetails.EventDetailsPagerAdapter
import app.eventdetails.EventLoadingCollector
import app.eventdetails.HydratedEventSetter
import app.eventdetails.LoadingFilteredEventFlow
import app.eventdetails.NonLoadingEventFlow
import app.eventdetails.SetEventKeyFlatMapper
import app.eventdetails.setEventKeyFlow
import com.dropbox.android.external.store4.StoreRequest
import com.fenrolin.mobile.data.model.HydratedEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import store.Resource
import store.toResource
import app.eventdetails.SetupViewPagerForEventAction
import app.eventdetails.ShowEditRecurringEventAction
import app.eventdetails.UpdateRsvpButtonAction
import coil.ImageLoader
import pager.TabConfigurationStrategy
import app.rsvp.ShowRsvpDialogArgs
import app.theme.ThemedSurface
import app.home.TournamentDetailsParams
import app.view.ContextExtensionsKt
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class EventDetailsFragment : BaseHiltEventDetailsFragment<ViewBinding>() {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not the
     * fragment itself.
     */
    override val viewModel: EventDetailsViewModel by viewModels()
    private val args by navArgs<EventDetailsFragmentArgs>()

    @JvmField var pendingReload = false

    /**
     * Kept so that the previous mediator can be detached before a new one is attached when the
     * pager is rebuilt.
     */
    private var tabMediator: TabLayoutMediator? = null

    lateinit var imageLoader: ImageLoader

    /**
     * Inflates with no parent and without attaching; the rest of the class casts the result back
     * to the aliased binding type to reach pager, tabs and the Compose views.
     */
    override fun inflateBinding(): ViewBinding {
        return DataBindingUtil.inflate<FragmentEventDetailsBinding>(layoutInflater, R.layout.event_details, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the shared-element enter transition until the content is ready, but for no longer
        // than 500 ms.
        postponeEnterTransition(500, TimeUnit.MILLISECONDS)

        // Without a user id the event is looked up by its key alone
        if (args.userId == 0) {
            val eventKey = args.eventKey
            try {
                // The refresh flag is false. Each store response is converted to a Resource before
                // the loading collector and the filtering flow see it.
                val responses = viewModel.eventRepo.observeAllEvents().stream(StoreRequest.cached(eventKey, false)).map { it.toResource() }
                // Shared loading state handed to the collector for this one stream; a fresh flag
                // is made for each view creation.
                val started = AtomicBoolean(false)
                val events = with(viewModel) {
                    LoadingFilteredEventFlow(responses.onEach(EventLoadingCollector(started, viewModel)::handle)).dataDistinctUntilChanged()
                }
                val loaded = events.onEach(HydratedEventSetter(kotlinx.coroutines.Dispatchers.Main, viewModel.eventLiveData)::set)
                    .transformLatest { SetEventKeyFlatMapper(viewModel, eventKey)(this, it) }
                with(viewModel) {
                    // Collection is tied to the view lifecycle, so it stops when the view is
                    // destroyed. The surrounding catch only sees exceptions thrown while the flow
                    // is built, not those thrown during collection.
                    loaded.handleErrors().launchIn(viewLifecycleOwner.lifecycleScope)
                }
            } catch (e: Exception) {
                viewModel.handleApiException(e)
            }
        } else {
            val userId = args.userId
            val eventKey = args.eventKey
            try {
                // Same pipeline as the key-only branch, but the store is keyed by both the event
                // key and the user id.
                val responses = viewModel.eventRepo.observeEventByKey().stream(StoreRequest.cached(GetEventKey(eventKey, userId), false)).map { it.toResource() }
                val started = AtomicBoolean(false)
                val events = with(viewModel) {
                    NonLoadingEventFlow(responses.onEach { eventDetailsLoadingHandler(it, started, viewModel) }).dataDistinctUntilChanged()
                }
                val loaded = events.onEach(EventDataHandler(viewModel.eventLiveData, null)::handle)
                    .transformLatest<Resource<HydratedEvent>, Resource<*>> { setEventKeyFlow(it, viewModel, eventKey) }
                with(viewModel) {
                    loaded.handleErrors().launchIn(viewLifecycleOwner.lifecycleScope)
                }
            } catch (e: Exception) {
                viewModel.handleApiException(e)
            }
        }

        (binding as FragmentEventDetailsBinding).apply {
            // Lets LiveData-backed expressions in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner

            updatePager()

            footerCompose.setContent {
                ThemedSurface { EventDetailsContentLambda(this@EventDetailsFragment).invoke(currentComposer, 0) }
            }

            headerCompose.setContent {
                // Holds null until the first button state is emitted, and collection pauses while
                // the lifecycle is below started.
                val buttonState = viewModel.detailButtonState.collectAsStateWithLifecycle(initialValue = null)
                ThemedSurface { EditModeContentLambda(buttonState, this@EventDetailsFragment).invoke(currentComposer, 0) }
            }
        }

        viewModel.currentEvent.observe(viewLifecycleOwner) { hydratedEvent ->
            val event = hydratedEvent.clone()
            if (event != null) {
                event.baseEvent.date = event.baseEvent.date
                event.baseEvent.multiDayEventNumber = event.baseEvent.multiDayEventNumber
                event.baseEvent.multiDayEventTotal = event.baseEvent.multiDayEventTotal
            }
            if (event != null) {
                event.baseEvent.date = event.baseEvent.date
                event.baseEvent.multiDayEventNumber = event.baseEvent.multiDayEventNumber
                event.baseEvent.multiDayEventTotal = event.baseEvent.multiDayEventTotal
            }
        }

        // Both transforms fill their container with the theme's colorSurface, resolved against the
        // current context.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            containerColor = ContextExtensionsKt.resolveThemeAttr(requireContext(), R.attr.colorSurface)
        }
        sharedElementReturnTransition = MaterialContainerTransform().apply {
            containerColor = ContextExtensionsKt.resolveThemeAttr(requireContext(), R.attr.colorSurface)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        (binding as FragmentEventDetailsBinding).pager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so one visit can record
        // several page views.
        AnalyticsTracker.trackAction(PageView("Event Detail"))
    }

    /**
     * Handles the actions this screen knows about, ignores the loading and RSVP-button actions,
     * and passes every other action to the base class.
     */
    override suspend fun handleUIAction(action: UiAction) {
        when (action) {
            is EventDetailsIsLoadingAction -> {}

            is ShowEditRecurringEventAction -> {
                val event = action.event
                // The user's answer goes to showEventOptions as a flag: true for yes and false for
                // no.
                AlertDialog.Builder(context)
                    .setTitle(R.string.edit_recurring_title)
                    .setMessage(R.string.edit_recurring_prompt)
                    .setPositiveButton(R.string.edit_recurring_yes) { _, _ ->
                        viewModel.showEventOptions(event, true)
                    }
                    .setNegativeButton(R.string.edit_recurring_no) { _, _ ->
                        viewModel.showEventOptions(event, false)
                    }
                    .create().show()
            }
            is UpdateRsvpButtonAction -> {}
            is SetupViewPagerForEventAction -> {
                val event = action.event
                // Any LiveData value that is still null is treated as false.
                val isLoading = viewModel.isLoading.value ?: false
                val hasScore = true
                val hasChat = viewModel.canChat.value ?: false
                val hasDirections = viewModel.canDirections.value ?: false
                val hasManage = viewModel.canEditScore.value ?: false

                val hasCompose = listOf(isLoading, hasChat, hasDirections, hasScore, hasManage)
                // Because hasScore is always true and kind 3 is always added last, this count
                // equals the number of mapping entries. For example, with chat and manage
                // available and nothing else, tabCount is 3.
                val tabCount = hasCompose.sumOf { if (it) 1 else 0 }

                // Maps each tab position to the kind of page it shows
                val tabIndexMappings = linkedMapOf<Int, Int>()
                var index = 0
                if (isLoading) tabIndexMappings[index++] = 0
                if (hasChat) tabIndexMappings[index++] = 1
                if (hasDirections) tabIndexMappings[index++] = 2
                if (hasManage) tabIndexMappings[index++] = 4
                // Kind 3 always takes the last position. In the example above, the mappings come
                // out as {0:1, 1:4, 2:3}.
                tabIndexMappings[index] = 3

                val eventAdapter = EventDetailsPagerAdapter(this, tabIndexMappings, event, tabCount)
                (binding as FragmentEventDetailsBinding).apply {
                    // The pager does not save or restore its own state, and it keeps one page on
                    // each side of the current page.
                    pager.isSaveEnabled = false
                    pager.offscreenPageLimit = 1
                    eventAdapter.notifyDataSetChanged()
                    pager.adapter = eventAdapter
                    // Detaching first means that repeated setup actions never leave two mediators
                    // driving the same tabs.
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(tabs, pager, TabConfigurationStrategy(4, tabIndexMappings, this@EventDetailsFragment)).also { it.attach() }
                    pager.invalidate()
                }
            }

            is ShowRsvpDialogArgs -> {
                RsvpDialogs.showRsvpDialog(childFragmentManager, action.rsvps, action.hydratedEvent)
            }

            is TournamentDetailsParams -> {
                TournamentDetailActivity.Launcher.start(requireActivity(), action.input)
            }

            else -> {
                super.handleUIAction(action)
            }
        }
    }
}
