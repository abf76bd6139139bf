/*
 * Shows a user's avatar, name and program links, and offers a calendar subscription. onCreate
 * reads the navigation arguments, seeds the view model's avatar data and title, and launches data
 * streams once per view model. With several site keys it streams multi-user links and hydrated
 * users; with one, it streams that site's links. onViewCreated binds the list, avatar and buttons
 * to the view model's observable state, so stream results reach the screen through the view model.
 */
package com.fenrolin.mobile.client.userdetails

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.sitedetails.ProgramLinkAdapter
import com.fenrolin.mobile.data.model.ProgramLink
import com.dropbox.android.external.store4.StoreRequest
import app.binding.UserDetailsBaseBinding
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.heap.HeapUtils
import app.editevent.messages.SetTitle
import app.userdetails.HiltFragment
import app.userdetails.UserDetailsFragmentArgs
import app.di.PageView
import app.di.RegisteredProgramView
import app.editevent.messages.OpenUrl
import editevent.flow.DialogActionListener

class UserDetailsFragment : HiltFragment<UserDetailsBaseBinding>() {
    @Inject
    lateinit var imageLoader: ImageLoader
    override val viewModel: UserDetailsViewModel by viewModels()
    override fun inflateBinding(): UserDetailsBaseBinding = UserDetailsBaseBinding.inflate(layoutInflater)
    private val navArgs: UserDetailsFragmentArgs by navArgs()
    /**
     * Created once per fragment instance and kept when the view is recreated; its click listener
     * is set again in each onViewCreated.
     */
    private val adapter = ProgramLinkAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navArgs.let { args ->
            val keys = args.userKey.toList()
            val avatarUrl = args.userAvatarUrl
            val name = args.userFullname
            viewModel.avatarData.value = UserDetailsViewModel.UserAvatarData(avatarUrl, name)
            viewModel.title.value = name
            viewModel.dispatchUIAction(SetTitle(name))

            // Title and avatar are set before these early returns, so they appear even when
            // nothing is streamed.
            if (keys.isEmpty()) {
                return
            }

            // Keys with a siteId of 0 are dropped; if none remain, nothing is streamed.
            val siteKeys = keys.filter { it.siteId != 0 }

            if (siteKeys.isEmpty()) {
                return
            }
            // add returns false when this view model has already launched its streams, so a
            // recreated fragment that gets the same view model does not start them twice.
            if (!startedViewModels.add(viewModel)) {
                return
            }

            val isMultiSite = siteKeys.size > 1
            viewModel.hasLoaded = isMultiSite
            val loadingFlow = viewModel.loading

            // For example, siteIds 4, 0 and 7 leave two site keys and take this branch, while
            // siteIds 0 and 5 leave one and take the single-site branch.
            if (isMultiSite) {
                with(viewModel) {
                    try {
                        // Only the first result switches the loading state
                        val linksReceived = AtomicBoolean(false)
                        viewModelLaunch(
                            userDataRepo.multiUserLinks()
                                .stream(StoreRequest.cached(siteKeys, true))
                                .handleErrors()
                                .onEach {
                                    // compareAndSet succeeds only once, so later cached or
                                    // refreshed emissions leave loading alone.
                                    if (linksReceived.compareAndSet(false, true)) {
                                        loadingFlow.value = false
                                    }
                                }
                                .map { response -> response.data }
                                .onEach { links -> updateProgramLinks(links, true) }
                        )
                    } catch (e: Exception) {
                        handleApiException(e)
                    }
                }
                with(viewModel) {
                    val usersReceived = AtomicBoolean(false)
                    // Hydrated users are fetched under one shared key without a refresh, then
                    // passed with siteKeys to updateHydratedUsers.
                    viewModelLaunch(
                        userDataRepo.hydratedUsers()
                            .stream(StoreRequest.cached(Any(), false))
                            .handleErrors()
                            .onEach {
                                // Both multi-site streams write the same loading value, so
                                // whichever emits first clears it.
                                if (usersReceived.compareAndSet(false, true)) {
                                    loadingFlow.value = false
                                }
                            }
                            .map { response -> response.data }
                            .onEach { users -> updateHydratedUsers(users, siteKeys) }
                    )
                }
            } else {
                siteKeys.first().let { key ->
                    with(viewModel) {
                        try {
                            val linksReceived = AtomicBoolean(false)
                            viewModelLaunch(
                                userDataRepo.singleUserLinks()
                                    .stream(StoreRequest.cached(key, true))
                                    .handleErrors()
                                    .onEach {
                                        if (linksReceived.compareAndSet(false, true)) {
                                            loadingFlow.value = false
                                        }
                                    }
                                    .map { response -> response.data }
                                    .onEach { links -> updateProgramLinks(links) }
                            )
                        } catch (e: Exception) {
                            handleApiException(e)
                        }
                    }
                }
            }
            with(viewModel) {
                // siteKeys is non-empty here, so the userId of its first key is stored for the
                // calendar dialog.
                pendingCount = (siteKeys.firstOrNull() ?: keys.first()).userId
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Gives the binding the view's lifecycle, so bound values stop updating when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            updateDataBindings()
            adapter.listener = object : ProgramLinkAdapter.OnProgramLinkClickListener {
                override fun onProgramLinkClicked(link: ProgramLink) {
                    AnalyticsTracker.trackAction(RegisteredProgramView(link.programName))
                    // Logs the program name to analytics, then asks the view model to open the
                    // program URL.
                    viewModel.dispatchUIAction(OpenUrl(link.programUrl))
                }
            }
            userProgramsList.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = this@UserDetailsFragment.adapter
            }
            viewModel.programs.observe(viewLifecycleOwner) { links ->
                adapter.items.clear()
                adapter.items.addAll(links)
                adapter.notifyDataSetChanged()
            }
            subscribeButton.setOnClickListener {
                // Reads pendingCount at click time, not when the listener is set.
                this@UserDetailsFragment.showCalendarDialog(viewModel.pendingCount)
            }
            viewModel.loading.observe(viewLifecycleOwner) { }
            viewModel.avatarData.observe(viewLifecycleOwner) { data ->
                if (HeapUtils.isNotPlaceholderKey(data.avatarUrl)) {
                    with(userAvatar) {
                        loadUrlOrInitials(data.avatarUrl, imageLoader, null)
                    }
                } else {
                    with(userAvatar) {
                        setInitials(HeapUtils.initials(data.fullName))
                    }
                }
                // The name text is refreshed on every avatar update, whichever branch ran.
                userName.text = data.fullName
            }
        }
    }

    private fun showCalendarDialog(userId: Int?) {
        with(AlertDialog.Builder(context)) {
            setTitle(R.string.subscribe_to_calendar)
            setMessage(R.string.calendar_subscribe_text)
            // Cancel adds no action of its own; the dialog still closes.
            setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            // The positive action goes to DialogActionListener along with this fragment and the
            // user ID.
            setPositiveButton(R.string.google_calendar, DialogActionListener(this@UserDetailsFragment, userId, 3))
            // A back press also dismisses the dialog.
            setCancelable(true)
        }.create().show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page view.
        AnalyticsTracker.trackAction(PageView("User Detail"))
    }

    companion object {
        private const val NO_INDEX = 0

        // View models whose streams have already been launched.
        private val startedViewModels: MutableSet<UserDetailsViewModel> =
            Collections.newSetFromMap(WeakHashMap<UserDetailsViewModel, Boolean>())
    }
}
