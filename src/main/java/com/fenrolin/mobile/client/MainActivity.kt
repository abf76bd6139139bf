/*
 * Hosts the app's Compose UI and decides which screen to open first from the launching intent.
 * onCreate binds a custom tabs service, sets analytics super properties, sets the content,
 * registers photo picker launchers and starts coroutines for settings, profile refresh and
 * enrollment checks. When the UI is composed, parseIntentSource turns the current intent into a
 * Destination, and toAnalyticsSource maps that Destination to an analytics source for
 * MainNavigation. The permission request path and the launcher callback share the
 * shouldPromptForOnFirstLaunch flag, which the callback clears once the dialog resolves.
 */
package com.fenrolin.mobile.client

import analytics.AnalyticsTracker
import analyticsmodel.SuperProperties
import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.a0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import browser.BrowserMode
import browser.CustomTabMode
import browser.CustomTabsOpener
import browser.DefaultBrowserMode
import browser.ExternalBrowserMode
import browser.InAppBrowserMode
import browser.UrlOpener
import chat.ChatDestination
import chat.ChatListDestination
import com.fenrolin.common.notification.AthleteChatGrantedType
import com.fenrolin.common.notification.ChatMessageType
import com.fenrolin.common.notification.EventChangedType
import com.fenrolin.common.notification.EventCreatedType
import com.fenrolin.common.notification.EventReminderType
import com.fenrolin.common.notification.NotificationType
import com.fenrolin.common.notification.OtherNotificationType
import com.fenrolin.common.ui.UiAnalyticsSource
import coroutines.launchWithState
import home.HomeDestination
import home.HomeSectionDestination
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import logging.LogSeverity
import login.LoginDestination
import mainscreen.AuthViewModel
import mainscreen.NotificationPermissionState
import navigation.Destination
import navigation.MainNavigation
import notifications.AthleteChatGrantedHandler
import notifications.ChatMessageHandler
import notifications.EventChangedHandler
import notifications.EventCreatedHandler
import notifications.EventReminderHandler
import notifications.NotificationHandler
import notifications.OtherNotificationHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import photopicker.PhotoPickerHandler
import publicaccess.PublicDestination
import session.SignedIn
import session.SignedOut
import sessiondata.SessionRepository
import settings.SettingsStore
import source.AnalyticsSource
import theme.AppTheme

class MainActivity : ComponentActivity() {

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the activity
     * result API requires. The callback clears the first-launch prompt flag whether the permission
     * was granted or denied.
     */
    val permissionLauncher = registerForActivityResult(a0_2(4)) { isGranted ->
        AppLogger.debug("MainActivity") { "Notification permission granted=$isGranted" }
        notificationState.shouldPromptForOnFirstLaunch = false
    }

    val itemSet = LinkedHashSet<Any>()

    /**
     * Each of these is resolved lazily from Koin on first access, and authRepository is an
     * activity-scoped view model.
     */
    val analytics: AnalyticsTracker by inject()
    val customTabsManager: UrlOpener by inject()
    val notificationState: NotificationPermissionState by inject()
    val authRepository: AuthViewModel by viewModel()
    val photoPickerHandler: PhotoPickerHandler by inject()
    val sessionManager: SessionRepository by inject()
    val settingsStore: SettingsStore by inject()
    val profileStore: ProfileStore by inject()

    /**
     * Sets the flag to true first, and only Android 13 and later go on to check the runtime
     * permission. On older versions the flag stays true and no dialog is shown.
     */
    fun requestNotificationPermission() {
        notificationState.shouldPromptForOnFirstLaunch = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                // If the permission is already granted, the flag is cleared without launching a
                // request.
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED -> {
                    AppLogger.info("MainActivity") { "Notification permission already granted" }
                    notificationState.shouldPromptForOnFirstLaunch = false
                }
                // The rationale branch and the else branch launch the same request and differ only
                // in what they log.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    AppLogger.info("MainActivity") { "Showing notification permission rationale" }
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                else -> {
                    AppLogger.info("MainActivity") { "Requesting notification permission" }
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.verbose("MainActivity") { "onCreate, savedInstanceState=$savedInstanceState" }

        (customTabsManager as? CustomTabsOpener)?.let {
            it.activity = this
            val tabsBinder = it.tabsBinder
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            // Looks up services that answer the custom tabs action and takes the package of the
            // first match. When nothing matches, com.android.chrome is used instead.
            val services = packageManager.queryIntentServices(serviceIntent, 0)
            val servicePackage = services.firstOrNull()?.serviceInfo?.packageName
            if (servicePackage != null) {
                AppLogger.debug("h") { "Custom tabs package: $servicePackage" }
            } else {
                AppLogger.warn("h") { "No custom tabs service found" }
            }
            val targetPackage = servicePackage ?: "com.android.chrome"
            val connection = tabsBinder.connection
            // The connection holds the application context, not the activity.
            connection.context = applicationContext
            val bindIntent = Intent("android.support.customtabs.action.CustomTabsService")
            // The package is set on the bind intent only when the name is non-empty.
            if (!TextUtils.isEmpty(targetPackage)) {
                bindIntent.setPackage(targetPackage)
            }
            // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
            val bound = bindService(bindIntent, connection, 33)
            intent
            AppLogger.debug("h") { "bindService=$bound" }
        }

        // Registers the app title, read from string resources, as a super property on every
        // tracked event.
        analytics.setSuperProperties(
            SuperProperties(
                mapOf(
                    "App Title" to getString(R.string.app_name),
                ),
                true,
            ),
        )

        // WebView remote debugging is enabled only when the installed build is marked debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
        )

        setContent {
            AppContent()
        }

        // If launcher registration throws, the error is logged at Error severity and onCreate
        // carries on without picker launchers.
        try {
            val handler = photoPickerHandler
            handler.pickerLauncher = registerForActivityResult(a0_2(2)) { handler.onPickerResult(it) }
            handler.cameraLauncher = registerForActivityResult(a0_2(6)) { handler.onCameraResult(it) }
        } catch (e: Exception) {
            val logger = AppLogger
            if (logger.config.minSeverity <= LogSeverity.Error) {
                val message = "Error registering photo picker handler: $e"
                if (logger.config.minSeverity <= LogSeverity.Error) {
                    logger.log(LogSeverity.Error, "MainActivity", message, null)
                }
            }
        }

        // The collection runs until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            settingsStore.getLastSelectedTab().collect {
            }
        }

        // Launched on every onCreate, so the profile refresh also runs again whenever the activity
        // is recreated.
        lifecycleScope.launch {
            profileStore.refreshProfileProvidersFromBackend()
        }

        val viewModel = authRepository
        // Runs in the view model's scope, so the collection outlives activity recreation. Only an
        // emitted false logs the user out; true, or null if emitted, keeps the session.
        launchWithState(viewModel.viewModelScope, viewModel.loadingState, viewModel.errorState) {
            viewModel.observeAthleteEnrollment().collect { enrolled ->
                if (enrolled == false) {
                    viewModel.logout()
                }
            }
        }
    }

    /**
     * The activity's intent is replaced only through handleDeepLink's callback. Otherwise
     * getIntent keeps returning the original intent, which AppContent reads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.debug("MainActivity") { "onNewIntent, intent=$intent" }

        AppLogger.debug("MainActivity") { "Handling new intent" }
        handleDeepLink(intent) { setIntent(intent) }
    }

    override fun onResume() {
        super.onResume()
        println("MainActivity: onResume")
    }

    @Composable
    fun AppContent() {
        // Reads the activity's current intent at composition. For example, an extra is_public set
        // to "true" gives PublicDestination, which maps to a null source.
        val source = toAnalyticsSource(parseIntentSource(intent))
        AppLogger.debug("MainActivity") { "analyticsSource=$source" }

        AppTheme(false) {
            MainNavigation(this, source)
        }
    }

    /**
     * Reads the session state once. The callback runs only when the b_2.d0 check on the intent
     * passes and the state equals SignedIn.
     */
    fun handleDeepLink(
        intent: Intent,
        onSignedIn: () -> Unit,
    ) {
        val chatMessage = sessionManager.currentState()

        AppLogger.debug("MainActivity") { "handleDeepLink, sessionState=$chatMessage" }

        if (!b_2.d0(intent) || chatMessage != SignedIn) return

        AppLogger.info("MainActivity") { "Notification opened while signed in" }

        // Runs the callback synchronously on the calling thread.
        runBlocking {
            onSignedIn()
        }
    }

    /**
     * For example, ChatDestination gives Chat and HomeSectionDestination gives Main.
     * LoginDestination matches no listed case, so it falls to else and also gives Main.
     */
    fun toAnalyticsSource(source: Destination?): AnalyticsSource? {
        return when (source) {
            is ChatDestination,
            is ChatListDestination,
            -> UiAnalyticsSource.Chat
            is HomeSectionDestination -> UiAnalyticsSource.Main
            null,
            is HomeDestination,
            is PublicDestination,
            -> null
            else -> UiAnalyticsSource.Main
        }
    }

    fun parseIntentSource(intent: Intent?): Destination? {
        if (intent == null) return null

        AppLogger.debug("MainActivity") { "parseIntentSource" }

        // toBoolean yields true only for "true", ignoring case, so a missing extra or any other
        // text counts as not public.
        val isPublic = intent.extras?.getString("is_public")?.toBoolean() ?: false
        // With no data URI the path is empty, so the later chat-path check cannot match.
        val path = intent.data?.toString() ?: ""
        intent.extras?.keySet()?.forEach { key ->
            AppLogger.debug("MainActivity") { "extra $key=${intent.extras?.get(key)}" }
        }

        // Chat and event intents are classified by the raw key string, while the handler comes
        // separately from NotificationType.fromKey. So a chat key with no resolved handler still
        // reaches ChatListDestination.
        val isChatIntent = listOf("chat_message", "athlete_chat_granted").contains(b_2.U(intent))
        val isEventIntent = listOf("event_created", "event_changed", "event_reminder").contains(b_2.U(intent))
        val isNotification = b_2.d0(intent)

        val notificationType = b_2.U(intent)?.let { NotificationType.fromKey(it) }

        // Only the handler for the matched type is fetched from Koin; an unknown or missing key
        // leaves the handler null.
        val handler: NotificationHandler? = when (notificationType) {
            ChatMessageType -> inject<ChatMessageHandler>().value
            EventChangedType -> inject<EventChangedHandler>().value
            EventCreatedType -> inject<EventCreatedHandler>().value
            EventReminderType -> inject<EventReminderHandler>().value
            AthleteChatGrantedType -> inject<AthleteChatGrantedHandler>().value
            OtherNotificationType -> inject<OtherNotificationHandler>().value
            null -> null
        }

        AppLogger.debug("MainActivity") {
            "isPublic=$isPublic, isChatIntent=$isChatIntent, isEventIntent=$isEventIntent, " +
                "isNotification=$isNotification, handler=$handler, path=$path"
        }

        // The checks run in priority order: public first, then chat key, event key, chat in the
        // path, and finally session state. For example, is_public "true" with a chat_message key
        // still yields PublicDestination.
        return when {
            isPublic -> PublicDestination
            isChatIntent -> {
                handler?.let {
                    AppLogger.debug("MainActivity") { "Resolving chat destination with $it" }
                    // runBlocking holds the caller, here the main thread during composition, until
                    // the handler returns. A null handler or a null result falls back to
                    // ChatListDestination.
                    runBlocking { it.chatDestination(intent) }
                } ?: ChatListDestination
            }

            // An event intent whose handler or result is null yields a null destination and does
            // not reach the session fallback.
            isEventIntent -> {
                handler?.let {
                    AppLogger.debug("MainActivity") { "Resolving event destination with $it" }
                    runBlocking { it.eventDestination(intent) }
                }
            }

            // A case-insensitive substring match on the whole URI string, so "chat" anywhere in
            // it, host included, matches.
            path.contains("chat", ignoreCase = true) -> ChatListDestination

            else -> when (sessionManager.currentState()) {
                SignedOut -> LoginDestination
                is SignedIn -> HomeDestination
                null -> null
            }
        }.also {
            AppLogger.debug("MainActivity") { "destination=$it" }
        }
    }

    /**
     * Holds the four browser modes in a fixed order, from custom tab first to default browser
     * last.
     */
    companion object {
        val linkOpeners: List<BrowserMode> = listOf(
            CustomTabMode,
            ExternalBrowserMode,
            InAppBrowserMode,
            DefaultBrowserMode,
        )
    }
}
