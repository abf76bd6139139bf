/*
 * Hosts the main screen: a navigation host switched from a top options menu, a side drawer with
 * the current user's name, avatar, a roster pager and pay and logout buttons, and a collapsible
 * user filter shown above the schedule. View model events arrive in handleUiEvent and become
 * navigation, title, progress, permission, analytics or dialog changes, while window settings
 * arrive in handleCommand and applySettings applies only what changed. onCreate wires views,
 * adapters and LiveData or Flow observers. onStart rebuilds navigationMenu from the HomeFeed flag,
 * resets the start destination and app bar configuration, and navigates only on a fresh launch.
 * navigationMenu is shared state: onStart replaces it, the destination listener moves its
 * selection, and onPrepareOptionsMenu draws the tab icons from it, while intents from onCreate and
 * onNewIntent are routed by their "category" extra to event or chat deep links.
 */
package com.fenrolin.mobile.client.main

import app.di.PageView as AccountEvent
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.fenrolin.mobile.client.AnalyticsTracker
import com.fenrolin.mobile.client.App
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.main.drawer.ManagePayDialogFragment
import com.fenrolin.mobile.common.ToolbarEvent as StartAction
import com.fenrolin.mobile.common.ToolbarSettings
import com.fenrolin.mobile.data.model.CheckState
import com.fenrolin.mobile.data.model.HydratedUser
import dagger.hilt.android.AndroidEntryPoint
import app.home.OpenDashboardAdapter
import app.binding.MainBinding as ActivityMainBinding
import app.binding.RegistrationSiteDialogBinding
import app.flags.FeatureFlag
import app.flags.FeatureFlagChecker
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.AppNavigationMenu
import app.navigation.NavigationItem
import app.drawer.RosterPagerAdapter
import app.drawer.ManageDialogListener
import app.main.DismissEvent as CloseDrawer
import app.main.DrawerNavAdapter
import app.main.openChatDeepLink
import app.main.rosterActions
import screens.HideLoading
import app.main.HiltBaseActivity
import app.main.InitializeSeldeVelEvent as IdentifyUser
import screens.LoadRosters
import screens.LoadSites
import app.main.NavAction as MainNavigationActions
import app.main.ManagePaySettingsAction
import app.main.NavigateAction
import app.main.NavigateCoroutine
import screens.NavigateTo
import app.main.PopBackStackAction as NavigateUp
import screens.NavigateUpAndReload
import app.main.NavigateWithExtrasAction
import app.main.ZeroAction as NoNavigation
import screens.RefreshAll
import app.main.RefreshEvent
import app.main.ReloadEvent as Reload
import screens.RequestNotificationPermission
import screens.SetSubtitle
import app.editevent.messages.SetTitle
import screens.ShowLoading
import screens.ShowSchedule
import screens.SilentRefresh
import app.main.ToggleProgressEvent
import screens.UnreadCount
import app.main.UserCheckStateHolder
import textutils.extractFirstName
import textutils.extractLastName
import textutils.generateInitials
import textutils.isNotNullOrBlank
import app.editevent.messages.BackAction
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode as ToolbarMode
import app.editevent.messages.UiAction
import app.editevent.messages.WindowSettings
import app.menu.FilterState
import app.menu.MenuData
import app.view.ItemActionHandler as ToolbarListener
import app.view.ContextExtensionsKt.resolveThemeAttr

/**
 * Hilt fills the injected fields during super.onCreate, so the lazy adapters that read imageLoader
 * must not be touched before that call in onCreate.
 */
@AndroidEntryPoint
class MainActivity : HiltBaseActivity<ActivityMainBinding>() {

    override val viewModel: MainViewModel by viewModels()

    /**
     * Only written in onOptionsItemSelected, where opening chat stores whether the current user is
     * a player.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences
    /**
     * Holds user and site check states: the roster observer resets both to all checked, the filter
     * adapter's listener changes them, and the userCheckState flow feeds the filter list and its
     * title.
     */
    @Inject
    lateinit var userFilter: UserCheckStateHolder
    @Inject
    lateinit var imageLoader: coil.ImageLoader
    /**
     * Read in onStart to pick the navigation menu layout; handleUiEvent and handleIntent instead
     * ask the view model's own featureFlagManager.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagChecker

    private val siteAdapter by lazy { DrawerNavAdapter(this, imageLoader) }
    private val userListAdapter by lazy { UserFilterAdapter(this, imageLoader) }
    /**
     * Resolved on first use, which comes after super.onCreate in onCreate, so the navigation host
     * exists by then.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * Assigned only in onStart, so NavigateUp events and onSupportNavigateUp rely on onStart
     * having run before they fire.
     */
    private lateinit var appBarConfig: AppBarConfiguration
    /**
     * The last settings applied; applySettings compares each incoming field against it so only
     * changed parts touch the window.
     */
    private var windowSettings: WindowSettings = WindowSettings.DEFAULT
    /**
     * compareAndSet on this flag lets the expand branch and collapseUserFilter each run once per
     * toggle, so a second tap or a divider tap never replays an animation.
     */
    internal val userFilterExpanded = AtomicBoolean(false)
    /**
     * Negative, so the list sits above its resting place: with a maximum height of 400 px the
     * offset is -600 px, which moves it fully out of view.
     */
    private val filterHiddenOffset by lazy {
        -(resources.getDimension(R.dimen.user_filter_max_height) * 1.5f)
    }
    /**
     * Placeholder built with the flag off; onCreate reads its selected item for the first start
     * destination before onStart replaces it with one built from the real HomeFeed flag.
     */
    private var navigationMenu: AppNavigationMenu =
        AppNavigationMenu(false)
    /**
     * True only for a fresh activity with no saved state; onStart clears it after its single
     * navigation.
     */
    private var navigateOnStart = false
    /**
     * Registered as a property so registration happens at construction, before the activity is
     * started; the grant result is not used.
     */
    private val permissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            //do nothing
        }

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * Handles the events this activity knows and hands any other UiAction to the base class.
     */
    override suspend fun handleUiEvent(action: UiAction) {
        when (action) {
            is BackAction -> {
                // Restarts this activity with its current intent and finishes the old one; zero
                // transitions make it look like an in-place reload, and the new instance has no
                // saved state, so it navigates again on start.
                startActivity(this.intent)
                finish()
                overridePendingTransition(0, 0)
            }

            is MainNavigationActions -> {
                when (action) {
                    is NavigateUp -> navController.navigateUp(appBarConfig)
                    is NavigateTo -> navController.navigate(action.destinationId)
                    is NavigateAction -> navController.navigate(action.directions)
                    is NavigateWithExtrasAction -> navController.navigate(
                        action.directions,
                        action.extras
                    )

                    is ShowSchedule -> {
                        // Pops back to the schedule without removing it, then refreshes its data;
                        // if the schedule is not on the back stack, the pop changes nothing and
                        // only the refresh runs.
                        navController.popBackStack(R.id.navigation_schedule, false)
                        lifecycleScope.launch { viewModel.refreshCalendar() }
                    }

                    is NavigateUpAndReload -> {
                        // Leaves the screen first, then forces a refresh so the screen returned to
                        // shows reloaded data.
                        navController.navigateUp(appBarConfig)
                        lifecycleScope.launch { viewModel.forceRefresh() }
                    }

                    is NoNavigation -> Unit
                    // After a score is saved (EditScoreDataContinuation): back to the screen it came from / home.
                    is app.main.DismissAction -> navController.navigateUp(appBarConfig)
                    is app.main.HomeAction -> navController.popBackStack(R.id.navigation_home, false)
                }
            }

            is Reload -> lifecycleScope.launch { viewModel.forceRefresh() }
            is CloseDrawer -> closeDrawerIfOpen()
            is SetTitle -> supportActionBar?.title = action.title
            is SetSubtitle -> supportActionBar?.subtitle = action.subtitle
            is RefreshAll -> {
                // Shows the progress bar through the isRefreshing observer, reloads user data, may
                // ask again for notification permission by sending an event back through the view
                // model, then navigates to the selected tab's route.
                viewModel.isRefreshing.value = true
                viewModel.loadUserData(true)
                if (viewModel.notificationPermissionChecker.shouldRequestPermission()) {
                    viewModel.dispatchUIAction(RequestNotificationPermission)
                }
                navController.navigate(navigationMenu.selectedItem.routeId)
            }

            is RequestNotificationPermission -> {
                // The notification permission is requested at runtime only from API 33 (TIRAMISU)
                // on and only while not yet granted; older versions skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.POST_NOTIFICATIONS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }

            is UnreadCount -> {
                // Any count above zero sets the badge flag that onPrepareOptionsMenu reads;
                // invalidating the menu makes that method draw the icons again.
                navigationMenu.hasBadge = action.count > 0
                invalidateOptionsMenu()
            }

            is ToggleProgressEvent -> binding.mainProgress.isVisible = action.show
            is IdentifyUser -> {
                val userIds = action.userIds
                val sitesWithUsers = action.siteData
                // The user marked isMe is searched across every site; if none is found, nothing is
                // sent.
                val me = sitesWithUsers.map { it.users }.flatten().firstOrNull { it.isMe }
                if (me != null) {
                    // Derived from the screen size bucket: small and normal screens report
                    // "Phone", large and extra large report "Tablet", and any other bucket reports
                    // "Unknown".
                    val deviceType =
                        when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                            Configuration.SCREENLAYOUT_SIZE_SMALL,
                            Configuration.SCREENLAYOUT_SIZE_NORMAL -> "Phone"

                            Configuration.SCREENLAYOUT_SIZE_LARGE,
                            Configuration.SCREENLAYOUT_SIZE_XLARGE -> "Tablet"

                            else -> "Unknown"
                        }
                    // LinkedHashMap keeps the properties in insertion order.
                    val properties = LinkedHashMap<String, Any>()
                    // Each site-derived field drops repeats before joining: sites with ids 5, 5
                    // and 9 give "5,9".
                    properties["App Site ID"] =
                        sitesWithUsers.map { it.site.siteId }.distinct().joinToString(",")
                    properties["App Site Name"] =
                        sitesWithUsers.map { it.site.siteName }.distinct().joinToString(",")
                    properties["App Title"] = getString(R.string.app_name)
                    properties["App Device Type"] = deviceType
                    properties["App Is Staff"] = action.isStaff
                    properties["App Org Account ID"] =
                        sitesWithUsers.map { it.site.orgAccountId }.distinct().joinToString(",")
                    properties["App First Name"] = me.fullName.extractFirstName()
                    properties["App Last Name"] = me.fullName.extractLastName()
                    // Every id is sent in this field, while identify below uses only the first, so
                    // userIds must not be empty here, since first() throws on an empty list.
                    properties["App User ID"] = userIds.joinToString(",")
                    properties["App Operating System"] = "Android (${Build.VERSION.SDK_INT})"
                    // A user without a type sends an empty string, so the property is always
                    // present.
                    properties["App User Type"] = me.userType?.name ?: ""
                    properties["App Device Timezone"] = TimeZone.getDefault().id
                    properties["App Version"] = "3.11.7"
                    // Skipped when App.seldevel is null.
                    App.seldevel?.identify(userIds.first(), properties)
                }
            }

            is LoadSites -> viewModel.loadSites()
            is LoadRosters -> viewModel.loadRosters()
            is ManagePaySettingsAction -> {
                val site = action.siteInfo
                // The analytics event is recorded before the dialog opens.
                AnalyticsTracker.trackAction(AccountEvent("Settings"))
                val fragment = ManagePayDialogFragment()
                // The dialog reads the site from its arguments under the "site" key.
                fragment.arguments = Bundle().apply { putParcelable("site", site) }
                fragment.dismissListener = object : ManageDialogListener {
                    override fun onDismiss() = Unit
                    // Links from the dialog are passed to the view model; dismissal needs no
                    // action here.
                    override fun openLink(link: String, iname: String) = viewModel.openManagePay(link, iname)
                }
                fragment.show(supportFragmentManager, "dialog")
            }

            is SilentRefresh -> viewModel.loadUserData(false)
            is RefreshEvent -> {
                // With the HomeFeed flag off, this event has no effect.
                if (viewModel.featureFlagManager.isEnabled(FeatureFlag.HomeFeed)) {
                    // The home feed only (Home sends this after each card load): a forced refresh of the user
                    // data rewrote the permissions, whose new ids made Home load its cards again, without end.
                    viewModel.reloadHomeFeed()
                }
            }

            is ShowLoading -> viewModel.isRefreshing.value = true
            is HideLoading -> viewModel.isRefreshing.value = false
            else -> super.handleUiEvent(action)
        }
    }

    /**
     * When shown, the custom toolbarView replaces the support action bar and takes every button
     * setting; the save button's visibility follows showStartButton and the delete button's
     * follows showNameButton. The else branch only hides toolbarView, and applySettings is what
     * shows the action bar again.
     */
    override fun handleAction(toolbarSettings: ToolbarSettings) {
        if (toolbarSettings.show) {
            supportActionBar?.hide()
            val toolbar = binding.toolbarView
            toolbar.visibility = View.VISIBLE
            toolbar.setStartButtonTintColor(toolbarSettings.startButtonTintColor)
            toolbar.enableStartButton = toolbarSettings.enableStartButton
            toolbar.enableCloseButton = toolbarSettings.enableCloseButton
            toolbar.enableNameButton = toolbarSettings.enableNameButton
            toolbar.setStartButtonTitle(toolbarSettings.startButtonText)
            toolbar.startAction = toolbarSettings.startButtonAction
            toolbar.binding.saveButton.isVisible = toolbarSettings.showStartButton
            toolbar.setNameButtonTitle(toolbarSettings.nameButtonText)
            toolbar.binding.deleteButton.isVisible = toolbarSettings.showNameButton
            toolbar.nameButtonAction = toolbarSettings.nameButtonAction
            toolbar.setCancelButtonAction(toolbarSettings.closeButtonAction)
            // Maps the toolbar's StartAction values to navigation: Back pops, Directions
            // navigates, and the Actions callback runs only from onAdd.
            toolbar.actionListener = object : ToolbarListener() {
                override fun onAdd(startAction: StartAction) {
                    when (startAction) {
                        is StartAction.Back -> navController.popBackStack()
                        is StartAction.Directions -> navController.navigate(startAction.navDirections)
                        is StartAction.Actions -> startAction.action.invoke()
                        is StartAction.None -> Unit
                    }
                }

                override fun onClear() {
                    navController.popBackStack()
                }

                // Actions and None are ignored here, unlike in onAdd, where Actions runs its
                // callback.
                override fun onRemove(startAction: StartAction) {
                    when (startAction) {
                        is StartAction.Back -> navController.popBackStack()
                        is StartAction.Directions -> navController.navigate(startAction.navDirections)
                        is StartAction.Actions, is StartAction.None -> Unit
                    }
                }
            }
            // The background is set last, after every button has been configured.
            toolbar.setBackgroundColor(toolbarSettings.backgroundColor)
        } else {
            binding.toolbarView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to every view inflated after
        // this point.
        setTheme(R.style.Theme_FenroLin)
        super.onCreate(savedInstanceState)
        // After a restore, the nav controller brings back its own back stack, so onStart must not
        // navigate again.
        navigateOnStart = savedInstanceState == null
        // The drawer's bottom bar is turned into an account button with a custom label, colour and
        // start margin, and its cancel button closes the drawer.
        with(binding.userInfoLayout.bottomBar) {
            saveButton.text = getString(R.string.my_account_text)
            saveButton.setBackgroundColor(getColor(R.color.black))
            saveButton.layoutParams = (saveButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart =
                    resources.getDimensionPixelOffset(R.dimen.activity_vertical_margin)
            }
            cancelEventButton.setOnClickListener { closeDrawerIfOpen() }
        }

        // set up multi-roster view pager
        val viewPager = binding.userInfoLayout.pager
        val tabLayout = binding.userInfoLayout.tabs
        // Starts empty; the navItems observer replaces the adapter once data arrives.
        viewPager.adapter = RosterPagerAdapter(
            emptyList(),
            emptyList(),
            emptyList(),
            supportFragmentManager,
            lifecycle,
            viewModel.rosterActions
        )
        // The configuration callback sets nothing, so the tabs get no titles or icons from here.
        TabLayoutMediator(tabLayout, viewPager) { _, _ ->
        }.attach()

        // set up activity toolbar
        binding.run {
            val bgColor = resolveThemeAttr(this@MainActivity, R.attr.colorPrimaryDark)
            toolbar.setBackgroundColor(bgColor)
            // setSupportActionBar must come before the supportActionBar calls below, which are
            // otherwise null.
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }

        // set up tool bar internal state
        applySettings(windowSettings = windowSettings, reapply = true)

        // add analytics capability to drawer
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
            // Only opening the drawer is tracked; sliding, closing and state changes are ignored.
            override fun onDrawerOpened(drawerView: View) {
                AnalyticsTracker.trackAction(AccountEvent("Account"))
            }

            override fun onDrawerClosed(drawerView: View) = Unit
            override fun onDrawerStateChanged(newState: Int) = Unit
        })

        // set up navigation controller handling
        val navGraph =
            navController.navInflater.inflate(R.xml.main_navigation)
        navController.setGraph(navGraph, null)
        // The start destination is set from the placeholder menu for now; onStart sets it again
        // from the menu rebuilt with the flag.
        navController.graph.setStartDestination(navigationMenu.selectedItem.id)

        // set up navigation menu
        binding.viewModel = viewModel
        binding.drawerNavView.setupWithNavController(navController)

        // set up site list and user list
        siteAdapter.userSelectionListener = viewModel.filterList
        // The drawer adapter's selections go straight to the view model.
        siteAdapter.siteSelectionListener = viewModel.upcomingSites
        binding.listView.run {
            val verticalLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = verticalLayoutManager
            adapter = userListAdapter
            // The list starts at the same hidden offset that collapseUserFilter animates it to, so
            // the first expand slides it down from out of view.
            post { translationY = filterHiddenOffset }
        }
        userListAdapter.listener = object : UserFilterAdapter.OnUserCheckedListener {
            // "All players" checks everyone; otherwise only the clicked user's key is selected,
            // and either way the navigation coroutine runs afterwards.
            override fun onUserChecked(isAllPlayers: Boolean, user: HydratedUser?) {
                if (isAllPlayers) {
                    userFilter.checkAll()
                } else {
                    // user checkbox got clicked
                    user?.let {
                        val key = user.baseUser.userKey
                        // selectUser runs while holding a lock on the userFilter object.
                        synchronized(userFilter) { userFilter.selectUser(key) }
                    }
                }
                // The schedule reloads for the members now checked (RefreshScheduleAction, 300 ms on).
                lifecycleScope.launch { NavigateCoroutine(this@MainActivity)() }
            }
        }

        binding.userFilterTitle.setOnClickListener {
            // The swap succeeds only when the filter is collapsed, so a tap on an open filter
            // falls through to collapseUserFilter.
            if (userFilterExpanded.compareAndSet(false, true)) {
                binding.userFilterTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_carot_up,
                    0
                )
                // The list is made visible before the 200 ms slide to 0, or the animation would
                // run on a hidden view; the divider fades in alongside it.
                binding.listView.isVisible = true
                binding.listView.animate()
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .translationY(0f)
                binding.divider.isVisible = true
                binding.divider.animate()
                    .setDuration(200)
                    .alpha(1f)
            } else {
                collapseUserFilter()
            }
        }

        // The divider also acts as a tap target that closes an open filter.
        binding.divider.setOnClickListener { collapseUserFilter() }
        with(binding.userInfoLayout.bottomButtons) {
            setOnClickListenerManagePay { viewModel.managePaySettings() }
            setOnClickListenerLogout { viewModel.logout() }
        }


        ///////////////////////start observers////////////////////////////////

        viewModel.userLiveData.observe(this) { user ->
            with(binding.userInfoLayout) {
                // With no user, the subtitle is cleared and the avatar is set to resource 0.
                if (user == null) {
                    subtitle.text = ""
                    avatar.setImageResId(0)
                } else {
                    subtitle.text = user.fullName

                    // Use the avatar image if an avatar URL is available
                    if (user.avatarUrl.isNotNullOrBlank()) {
                        // The URL is loaded with the name's initials passed along as the fallback,
                        // and a user without a URL gets initials only.
                        avatar.loadUrlOrInitials(
                            user.avatarUrl,
                            imageLoader,
                            user.fullName.generateInitials()
                        )
                    } else {
                        // Fallback to initials only
                        avatar.setInitials(user.fullName.generateInitials())
                    }
                }
            }
        }
        // Driven by RefreshAll, ShowLoading and HideLoading, which write isRefreshing.
        viewModel.isRefreshing.observe(this) { isLoading ->
            binding.mainProgress.isVisible = isLoading
        }
        // Each roster emission replaces the drawer adapter's users and resets both filter states
        // to fully checked. Only users whose siteId is not 0 enter the filters: users with siteIds
        // 4, 0 and 7 give two entries, both checked.
        viewModel.rosterUserList.observe(this) { usersWithTeams ->
            val baseUsers = usersWithTeams.map { user -> user.baseUser }
            siteAdapter.users.clear()
            siteAdapter.users.addAll(baseUsers)
            siteAdapter.notifyDataSetChanged()
            userFilter.userCheckStateMutable.value = FilterState(
                CheckState.CHECK_STATE_CHECKED.state,
                usersWithTeams
                    .filter { it.baseUser.userKey.siteId != 0 }
                    .map { it to true }
            )
            userFilter.siteCheckStateMutable.value = FilterState(
                CheckState.CHECK_STATE_CHECKED.state,
                usersWithTeams
                    .filter { it.baseUser.userKey.siteId != 0 }
                    .map { it to true }
            )
        }
        // Sites go straight to the drawer adapter.
        viewModel.sites.observe(this, siteAdapter::setSitesWithUsers)
        // For the pager's first list, members on several sites collapse to one entry per userId,
        // while the second list keeps every member as given.
        viewModel.navItems.observe(this) { state: MenuData ->
            val rosters = state.members?.distinctBy { it.baseUser.userKey.userId }
                ?: emptyList()
            val teams = (state.teams ?: emptyList())
                .map { it.teams }
                .flatMap { it ?: emptyList() }
                .distinctBy { it.teamKey.teamId }
            teams.isEmpty()
            invalidateOptionsMenu()
            // Each emission builds a new pager adapter rather than updating the old one, so pages
            // are rebuilt from the latest lists.
            binding.userInfoLayout.pager.adapter = RosterPagerAdapter(
                rosters,
                state.members ?: emptyList(),
                state.sites ?: emptyList(),
                supportFragmentManager,
                lifecycle,
                viewModel.rosterActions
            )
        }

        // Opens a dialog that can't be cancelled and lists the sites for pay management; picking a
        // site dismisses it and opens that site, and the submit button only dismisses it.
        viewModel.showManagePaySelector.observe(this) {
            /* dialog for picking the site whose payments are managed */
            val dialogBinding = RegistrationSiteDialogBinding.inflate(LayoutInflater.from(this))
            val dialog: AlertDialog = AlertDialog.Builder(this)
                .setView(dialogBinding.root)
                .setCancelable(false)
                .create()
            // A transparent window background leaves only the dialog layout's own background
            // visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            val adapter = OpenDashboardAdapter(it) { site ->
                dialog.dismiss()
                viewModel.openManagePay(site)
            }
            val title = getString(R.string.manage_modal_title)
            dialogBinding.titleText.text = title
            dialogBinding.siteList.adapter = adapter
            dialogBinding.siteList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            dialogBinding.submitButton.setOnClickListener { dialog.dismiss() }
        }

        // update user list filter and its title
        userFilter.userCheckState.onEach { userFilterState ->
            userListAdapter.filterState = userFilterState
            // The whole list is redrawn on every state, since the check marks of any row may
            // change.
            userListAdapter.notifyDataSetChanged()
            // A fully checked state shows the "everyone" string; otherwise the names of checked
            // users are joined, so two checked users give "X, Y" and no checked users give an
            // empty title.
            val title = if (userFilterState.checkState == CheckState.CHECK_STATE_CHECKED.state) {
                resources.getString(R.string.everyone_players)
            } else {
                userFilterState.users
                    .filter { it.second }
                    .joinToString(separator = ", ") { (user, _) -> user.baseUser.fullName }
            }
            // The collection runs only while the activity is at least STARTED, and it stops on its
            // own as the lifecycle moves below that.
            binding.userFilterTitle.text = title
        }.flowWithLifecycle(lifecycle = lifecycle).launchIn(lifecycleScope)

        Timber.d("*^ app opened with intent: $intent")
        // The launch intent is handled once here; later intents come through onNewIntent.
        handleIntent(intent)
        // Chat, home and schedule get the person icon in the toolbar, and the tab selection
        // follows the shown destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_chat || destination.id == R.id.navigation_home || destination.id == R.id.navigation_schedule) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_person)
            }

            val menu = navigationMenu
            val item = menu.menuItems.firstOrNull { it.id == destination.id }
            // Work happens only when the destination is a menu item other than the selected one,
            // so the menu is not redrawn for inner screens or repeat visits; the filter title is
            // shown only on the schedule tab.
            if (item != null && menu.selectedItem != item) {
                menu.selectedItem = item
                invalidateOptionsMenu()
                binding.userFilterTitle.isVisible =
                    navigationMenu.selectedItem == NavigationItem.ScheduleNavItem.instance
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_home -> {
                navController.navigate(R.id.show_home)
                invalidateOptionsMenu()
                true
            }

            R.id.action_calendar -> {
                navController.navigate(R.id.show_schedule)
                invalidateOptionsMenu()
                true
            }

            R.id.action_chat -> {
                // commit writes the flag synchronously, so it is stored before chat opens.
                sharedPrefs.edit()
                    .putBoolean("isPlayer", viewModel.userLiveData.value?.isPlayer ?: false)
                    .commit()
                navController.navigate(R.id.show_chat)
                invalidateOptionsMenu()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The first item is the home tab, shown and enabled by showHomeTab; icons are set by position,
     * so the menu resource's item order must match the order of menuItems.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val navMenu = navigationMenu
        if (menu != null) {
            menuInflater.inflate(R.menu.app_navigation_with_home, menu)
            menu.getItem(0).also { item ->
                item.isEnabled = navMenu.showHomeTab
                item.isVisible = navMenu.showHomeTab
            }
            navMenu.menuItems.forEachIndexed { index, navItem ->
                val isSelected = navItem == navMenu.selectedItem
                // Each icon depends on whether its tab is selected and on the unread badge flag.
                val icon = navItem.getIcon(isSelected, navMenu.hasBadge)
                menu.getItem(index).setIcon(icon)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // The permission check runs on every start, not only the first.
        if (viewModel.notificationPermissionChecker.shouldRequestPermission()) {
            viewModel.dispatchUIAction(RequestNotificationPermission)
        }
        val homeFeedFF = featureFlagManager.isEnabled(FeatureFlag.HomeFeed)
        // The menu is rebuilt on each start, so a changed HomeFeed flag takes effect on the next
        // start.
        navigationMenu = AppNavigationMenu(homeFeedFF)
        // A later start stays on the shown screen, so the selection follows it.
        if (!navigateOnStart) {
            // A later start adopts the shown destination as the selection, when it is a menu item,
            // since the new menu begins with its default selection.
            navigationMenu.menuItems.firstOrNull { it.id == navController.currentDestination?.id }
                ?.let { navigationMenu.selectedItem = it }
        }
        invalidateOptionsMenu()
        // The start destination follows startItem, which can differ from the selected item.
        navController.graph.setStartDestination(navigationMenu.startItem.id)
        // Menu destinations count as top level, so they show the drawer toggle instead of an up
        // arrow, and navigating up from them opens the drawer.
        appBarConfig = AppBarConfiguration(
            navigationMenu.menuItems.map { it.id }.toSet(),
            binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfig)
        // Only the first start of a fresh activity navigates to the route of the selected item.
        // A later start leaves the shown screen, and its filter title, as they are.
        if (navigateOnStart) {
            navigateOnStart = false
            binding.userFilterTitle.isVisible =
                navigationMenu.selectedItem == NavigationItem.ScheduleNavItem.instance
            // The flag is cleared before navigating, so only the first start of a fresh activity
            // reaches this point.
            navController.navigate(navigationMenu.selectedItem.routeId)
        }
    }

    /**
     * Each of the four aspects is applied only when it differs from the stored settings or when
     * reapply is true, as in onCreate. Settings that change only keyboardAdjustMode from PAN to
     * RESIZE touch only the soft input mode.
     */
    private fun applySettings(windowSettings: WindowSettings, reapply: Boolean = false) {
        when {
            windowSettings.titleMode != this.windowSettings.titleMode || reapply ->
                when (windowSettings.titleMode) {
                    ToolbarMode.GONE -> {
                        binding.userFilterTitle.isVisible = false
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                    }

                    ToolbarMode.TEXT -> {
                        binding.userFilterTitle.isVisible = false
                        supportActionBar?.setDisplayShowTitleEnabled(true)
                    }

                    ToolbarMode.USER_FILTER -> {
                        binding.userFilterTitle.isVisible = true
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                    }
                }
        }

        when {
            windowSettings.isActionBarVisible != this.windowSettings.isActionBarVisible || reapply -> {
                // A visible action bar hides the custom toolbarView; hiding the action bar leaves
                // toolbarView as it is.
                if (windowSettings.isActionBarVisible) binding.toolbarView.isVisible = false
                supportActionBar?.apply {
                    when {
                        windowSettings.isActionBarVisible -> show()
                        else -> hide()
                    }
                }
            }
        }

        when {
            // A locked drawer stays closed and can't be swiped open.
            windowSettings.isNavDrawerLocked != this.windowSettings.isNavDrawerLocked || reapply ->
                binding.drawerLayout.setDrawerLockMode(
                    if (windowSettings.isNavDrawerLocked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    else DrawerLayout.LOCK_MODE_UNLOCKED
                )
        }

        when {
            windowSettings.keyboardAdjustMode != this.windowSettings.keyboardAdjustMode || reapply ->
                window.setSoftInputMode(
                    when (windowSettings.keyboardAdjustMode) {
                        KeyboardAdjustMode.PAN -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        KeyboardAdjustMode.RESIZE -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    }
                )
        }
        // Stored last, so every comparison above is made against the previous settings.
        this.windowSettings = windowSettings
    }

    /**
     * Returns true only when it closed the drawer, which lets onBackPressed spend the back press
     * on that.
     */
    private fun closeDrawerIfOpen(): Boolean {
        return when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.drawerLayout.close()
                true
            }

            else -> false
        }
    }

    internal fun collapseUserFilter() {
        // The swap succeeds only while the filter is expanded, so collapsing twice does nothing
        // the second time.
        when (userFilterExpanded.compareAndSet(true, false)) {
            true -> {
                binding.userFilterTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_carot_down,
                    0
                )
                // The list slides to the hidden offset and becomes invisible once the 200 ms
                // animation ends; the divider fades out the same way.
                binding.listView.animate()
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .translationY(filterHiddenOffset)
                    .withEndAction { binding.listView.isVisible = false }
                binding.divider.animate()
                    .setDuration(200)
                    .alpha(0.0f)
                    .withEndAction { binding.divider.isVisible = false }
                // A filter closed in the CHECK_STATE_UNCHECKED state is reset with checkAll, so it
                // is not left in that state.
                if (userFilter.userCheckState.value.checkState == CheckState.CHECK_STATE_UNCHECKED.state) userFilter.checkAll()
            }

            else -> {
            }
        }
    }

    /**
     * A true result from App.seldevel ends handling; otherwise the "category" extra picks the
     * route, with unknown or missing categories ignored and any exception logged rather than
     * thrown.
     */
    private fun handleIntent(intent: Intent?) {
        // deep links meant for the Seldevel SDK are consumed there
        if (App.seldevel?.onNewIntent(this, intent) == true) return

        if (intent == null) return
        val extras = intent.extras ?: return
        try {
            val category = extras.getString("category") ?: return
            when (category) {
                "event_reminder",
                "event_changed",
                "event_created" -> {
                    // A missing deep link uri is passed on as an empty string.
                    val uri = extras.getString("apideeplinkuri") ?: ""
                    viewModel.openEventDeepLink(uri)
                    // Event changes also refresh the calendar, and the whole view model too when
                    // HomeFeed is on, while a plain "event" only opens the link.
                    if (viewModel.featureFlagManager.isEnabled(FeatureFlag.HomeFeed)) {
                        viewModel.forceRefresh()
                    }
                    viewModel.refreshCalendar()
                }

                "event" -> {
                    val uri = extras.getString("apideeplinkuri") ?: ""
                    viewModel.openEventDeepLink(uri)
                }

                "chat_message" -> {
                    // Chat links use their own extra key, trimmed and appended to the
                    // API_BASE_URL_DEV string resource: " /x " becomes that string followed by
                    // "/x".
                    val uri = extras.getString("ng-apideeplinkuri")?.trim()
                        ?: ""
                    val deepLink = "${getString(R.string.API_BASE_URL_DEV)}$uri"
                    viewModel.openChatDeepLink(deepLink)
                }

                "chat" -> {
                    val uri = extras.getString("ng-apideeplinkuri")?.trim()
                        ?: ""
                    val deepLink = "${getString(R.string.API_BASE_URL_DEV)}$uri"
                    viewModel.openChatDeepLink(deepLink)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error handling extras")
        }
    }

    /**
     * Unlike onCreate, this passes no reapply, so only changed fields are applied.
     */
    override fun handleCommand(newSettings: WindowSettings) = applySettings(newSettings)

    override fun onBackPressed() {
        // With the drawer open, back only closes it; otherwise the keyboard is hidden before the
        // default back handling.
        when (closeDrawerIfOpen()) {
            false -> {
                hideKeyboard()
                super.onBackPressed()
            }

            else -> {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is handled directly; getIntent still returns the one the activity started
        // with, which is what BackAction relaunches.
        handleIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        hideKeyboard()
        // Navigation is tried first with the top-level set from onStart; the base class handles up
        // only when the nav controller does not.
        return navController.navigateUp(appBarConfig) || super.onSupportNavigateUp()
    }
}
