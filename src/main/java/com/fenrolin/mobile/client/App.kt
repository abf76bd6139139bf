/*
 * Sets up the application process: onCreate records a weak application context and a connectivity
 * manager, then stops early in any process whose name ends in ":phoenix". In other processes it
 * enables Crashlytics logging, picks dev or production hosts from the "api_env" preference in
 * initEnvironment2, rebuilds notification channels, and builds a dependency scope from which the
 * shared AppLogger is resolved. initEnvironment2 relies on the injected interceptors,
 * chatSocketManager and sharedPrefs already being set, and a failure inside it is logged without
 * stopping the rest of onCreate. attachBaseContext installs MultiDex before any of this runs.
 */
package com.fenrolin.mobile.client

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.provider.Settings

import com.fenrolin.mobile.common.AppFlags

import app.api.ApiBaseUrlInterceptor
import app.api.ChuckerSettings
import app.api.MemberApiUrlInterceptor
import app.api.PublicApiUrlInterceptor

import app.seldevel.internal.AppLogger
import app.seldevel.internal.SeldevelConfig

import app.di.BaseApplication

import channels.ChannelCompat
import androidx.core.app.NotificationManagerCompat

import app.chat2.ChatSocketManager

import com.briravik.android.core.HeapErrorHandler
import com.briravik.android.internal.q_2

import connectivity.ConnectivityState

import com.google.firebase.crashlytics.FirebaseCrashlytics

import di.Definition
import di.Parameters

import androidx.multidex.MultiDex

import di.ConfigModule
import di.ModuleRegistry
import di.ScopeProvider

import timber.log.Timber

import app.notification.NotificationChannelType

import di.scope.DependencyScope
import scope.ScopeBuilder

import app.measure.AppContextHolder

import trace.TraceLog

import app.view.CrashlyticsTree

import java.lang.ref.WeakReference
import java.util.Collections

import javax.inject.Inject

open class App : BaseApplication() {

    data class DebugSettings(val env: Int, val enableNetworkLog: Boolean)

    companion object {

        /**
         * Assigned only at the very end of onCreate, so it is null before that, for the whole life
         * of a phoenix process, and whenever the scope resolves nothing; every reader has to
         * null-check it.
         */
        var seldevel: AppLogger? = null

        /**
         * Reading it before onCreate assigns it throws UninitializedPropertyAccessException, and
         * get() on the reference can return null once the context is collected.
         */
        lateinit var appContext: WeakReference<Context>
    }

    @Inject
    lateinit var chatSocketManager: ChatSocketManager

    @Inject
    lateinit var hostConfig: ChuckerSettings

    @Inject
    lateinit var apiHostInterceptor: ApiBaseUrlInterceptor

    @Inject
    lateinit var publicHostInterceptor: PublicApiUrlInterceptor

    @Inject
    lateinit var tournamentApiHostInterceptor: MemberApiUrlInterceptor

    /**
     * Holds "api_env", which initEnvironment2 reads to choose between the dev and production
     * hosts.
     */
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    /**
     * Each interceptor keeps its chosen URL in two places: the field used at runtime and a copy
     * written to its prefs. Any exception not caught below ends the method early, and onCreate
     * only logs it, so hosts assigned before the failure stay in place.
     */
    fun initEnvironment2() {
        // 1 = dev, 2 = production
        var currentApiEnv = sharedPrefs.getInt("api_env", 2)
        // A missing key yields the default 2. A stored 0 or 3 is logged and replaced by 2, so
        // exactly one of the branches below always runs.
        if (currentApiEnv != 1 && currentApiEnv != 2) {
            Timber.w("*^ Invalid environment, defaulting to Production. env: $currentApiEnv")
            currentApiEnv = 2
        }
        // Exactly one branch below always runs, so each of these always gets a resource or literal
        // value before use.
        var heapId = ""
        var socketUrl = ""
        var chatUrl = ""

        if (currentApiEnv == 1) {
            // apply() writes the preference asynchronously, so the in-memory field is the value
            // that takes effect right away.
            apiHostInterceptor.baseUrl = apiHostInterceptor.devBaseUrl
            with(apiHostInterceptor.prefs.edit()) {
                putString("key_api_url", apiHostInterceptor.baseUrl)
                apply()
            }

            // Tournament API URL
            tournamentApiHostInterceptor.url = tournamentApiHostInterceptor.devUrl
            // The same key name as the base API is used, but it is written through this
            // interceptor's own prefs object.
            with(tournamentApiHostInterceptor.prefs.edit()) {
                putString("key_api_url", tournamentApiHostInterceptor.url)
                apply()
            }

            // PUBLIC API URL
            publicHostInterceptor.publicBaseUrl = publicHostInterceptor.publicDevUrl
            with(publicHostInterceptor.prefs.edit()) {
                putString("key_public_api_url", publicHostInterceptor.publicBaseUrl)
                apply()
            }
            // Dev and production differ only in which getters or resources are read and in the
            // chat literal ("dev2" versus "prod").
            heapId = getString(R.string.HEAP_ENV_ID_DEV)
            socketUrl = getString(R.string.SOCKET_URL_DEV)
            chatUrl = "dev2"
            // Both socket manager fields are assigned together, after both URLs are known.
            chatSocketManager.baseUrl = socketUrl
            chatSocketManager.chatBaseUrl = chatUrl
        } else if (currentApiEnv == 2) {
            // Mirrors the dev branch step for step, using the production getters and resources.
            apiHostInterceptor.baseUrl = apiHostInterceptor.prodBaseUrl
            with(apiHostInterceptor.prefs.edit()) {
                putString("key_api_url", apiHostInterceptor.baseUrl)
                apply()
            }

            // Tournament API URL
            tournamentApiHostInterceptor.url = tournamentApiHostInterceptor.prodUrl
            with(tournamentApiHostInterceptor.prefs.edit()) {
                putString("key_api_url", tournamentApiHostInterceptor.url)
                apply()
            }

            // PUBLIC API URL
            publicHostInterceptor.publicBaseUrl = publicHostInterceptor.publicProdUrl
            with(publicHostInterceptor.prefs.edit()) {
                putString("key_public_api_url", publicHostInterceptor.publicBaseUrl)
                apply()
            }
            heapId = getString(R.string.HEAP_ENV_ID_PROD)
            socketUrl = getString(R.string.SOCKET_URL_PROD)
            chatUrl = "prod"
            chatSocketManager.baseUrl = socketUrl
            chatSocketManager.chatBaseUrl = chatUrl
        }

        // Heap analytics environment and shared properties
        try {
            // ThreadDeath is rethrown, and any other throwable goes to
            // HeapErrorHandler.handleFatal instead of leaving the method, so a failure here does
            // not stop the calls after it.
            q_2.e(applicationContext, heapId)
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            HeapErrorHandler.handleFatal(e)
        }

        try {
            // Only an NPE whose message is exactly "Null event properties provided." is rethrown;
            // other NPEs go to handleFatal. IllegalArgumentException and ThreadDeath are rethrown,
            // which ends initEnvironment2 and skips the remaining calls.
            q_2.c(mapOf("App Org ID" to getString(R.string.branded_app_id)))
        } catch (e: NullPointerException) {
            if ("Null event properties provided." == e.message) {
                throw e
            }
            HeapErrorHandler.handleFatal(e)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            HeapErrorHandler.handleFatal(e)
        }

        try {
            // This call follows a different policy: IllegalArgumentException and any Error are
            // rethrown, and every other Exception is dropped silently. The
            // IllegalArgumentException catch must stay before Exception because it is a subclass.
            q_2.d(mapOf("App Org ID" to getString(R.string.branded_app_id)))
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: Exception) {
        } catch (e: Error) {
            throw e
        }

        // Same handling as the "App Org ID" call above, here applied to the app title.
        try {
            q_2.c(mapOf("App Title" to getString(R.string.app_name)))
        } catch (e: NullPointerException) {
            if ("Null event properties provided." == e.message) {
                throw e
            }
            HeapErrorHandler.handleFatal(e)
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            HeapErrorHandler.handleFatal(e)
        }

        try {
            // Same silent-drop policy as the earlier d call.
            q_2.d(mapOf("App Title" to getString(R.string.app_name)))
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: Exception) {
        } catch (e: Error) {
            throw e
        }
    }

    /**
     * The order matters: super first, then state needed in every process, then the phoenix
     * cut-off, then logging, hosts, channels and the AppLogger scope.
     */
    override fun onCreate() {
        super.onCreate()

        // Assigned before the phoenix check so the context is also available in a phoenix process.
        appContext = WeakReference(applicationContext)

        // Connectivity manager used by ConnectivityState
        ConnectivityState.connectivityManager =
            baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Set before the phoenix check, so it applies in every process.
        AppFlags.reportCancellations = false

        //Check if current process is a phoenix process. If it is then DO NOT launch the usual application routines.
        val myPid = Process.myPid()
        // runningAppProcesses can be null, and that case counts as not phoenix. Example: pid 4120
        // listed as "pkg:phoenix" gives true; "pkg" or another pid gives false.
        val runningAppProcesses =
            (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        val isPhoenixProcess = runningAppProcesses != null && runningAppProcesses.any {
            it.pid == myPid && it.processName.endsWith(":phoenix")
        }
        // A phoenix process stops here, so Crashlytics, the API hosts, notification channels and
        // Seldevel are never set up in it, and seldevel stays null.
        if (isPhoenixProcess) {
            return
        }

        TraceLog.record("Application onCreate()")
        appContext = WeakReference(applicationContext)

        // Enable Crashlytics data collection
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Plant the Crashlytics tree once
        if (Timber.forest().none { it is CrashlyticsTree }) {
            Timber.plant(CrashlyticsTree())
        }

        // Catching Throwable means a rethrown error from initEnvironment2 is only logged, and
        // channels and the AppLogger are still set up.
        try {
            initEnvironment2()
        } catch (e: Throwable) {
            Timber.e(e, "error in initEnvironment()")
        }

        val channelHelper = NotificationManagerCompat.from(applicationContext)

        // Channel creation and deletion run only on API 26 and above; older devices skip the whole
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Recreate notification channels
            val currentChannels = NotificationChannelType.CHANNELS
            // Deletion is keyed by channel.channelName, while creation below uses
            // channel.channelId.
            for (channel in currentChannels) {
                val channelId = channel.channelName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelHelper.deleteNotificationChannel(channelId)
                }
            }
            // map is used only for its side effects and its result is discarded. Each channel gets
            // default importance, the default sound, no badge, and lights and vibration turned
            // off.
            currentChannels.map { channel ->
                val channelId = channel.channelName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelHelper.deleteNotificationChannel(channelId)
                }
                val context = applicationContext
                val newChannelId = channel.channelId
                val sound = Settings.System.DEFAULT_NOTIFICATION_URI
                val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
                val name = context.getString(channel.nameRes)
                val description = context.getString(channel.descriptionRes)
                val sdkInt = Build.VERSION.SDK_INT
                val notificationChannel: NotificationChannel? = if (sdkInt < Build.VERSION_CODES.O) {
                    null
                } else {
                    ChannelCompat.newChannel(newChannelId, name, NotificationManager.IMPORTANCE_DEFAULT).also {
                        ChannelCompat.setDescription(it, description)
                        ChannelCompat.setGroup(it, null)
                        ChannelCompat.setShowBadge(it, false)
                        ChannelCompat.setSound(it, sound, audioAttributes)
                        ChannelCompat.enableLights(it, false)
                        ChannelCompat.setLightColor(it, 0)
                        ChannelCompat.setVibrationPattern(it, null)
                        ChannelCompat.enableVibration(it, false)
                    }
                }
                if (sdkInt >= Build.VERSION_CODES.O) {
                    notificationChannel?.let { channelHelper.createNotificationChannel(it) }
                }
            }

            // The FCM default channel takes its id and name from resources and has no description;
            // it uses the same sound, light and vibration settings as the channels above.
            val fcmChannelId = getString(R.string.fcm_default_channel_id)
            val sound = Settings.System.DEFAULT_NOTIFICATION_URI
            val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
            val fcmChannelName = getString(R.string.fcm_default_channel_name)
            val sdkInt = Build.VERSION.SDK_INT
            var fcmChannel: NotificationChannel? = null
            if (sdkInt >= Build.VERSION_CODES.O) {
                fcmChannel = ChannelCompat.newChannel(fcmChannelId, fcmChannelName, NotificationManager.IMPORTANCE_DEFAULT)
                ChannelCompat.setDescription(fcmChannel, null)
                ChannelCompat.setGroup(fcmChannel, null)
                ChannelCompat.setShowBadge(fcmChannel, false)
                ChannelCompat.setSound(fcmChannel, sound, audioAttributes)
                ChannelCompat.enableLights(fcmChannel, false)
                ChannelCompat.setLightColor(fcmChannel, 0)
                ChannelCompat.setVibrationPattern(fcmChannel, null)
                ChannelCompat.enableVibration(fcmChannel, false)
            }
            if (sdkInt >= Build.VERSION_CODES.O) {
                fcmChannel?.let { channelHelper.createNotificationChannel(it) }
            }
        }

        // Runs after the channels exist and before the scope is built.
        AppContextHolder.init()

        val accountId = getString(R.string.SELDEVEL_ACCOUNT_ID)
        val applicationId = getString(R.string.SELDEVEL_APPLICATION_ID)

        // Seldevel setup: build the dependency scope and resolve the instance from it
        val seldevelConfig = SeldevelConfig(accountId, applicationId)
        val configModule = ConfigModule(this, seldevelConfig)
        val modules = ModuleRegistry.modules
        // The scope registers itself first so that modules can resolve it. Then the config module
        // and every registry module install in list order, so a later module can depend on
        // bindings from an earlier one.
        val scope = DependencyScope()
        val scopeBuilder = ScopeBuilder(scope)
        scope.register(DependencyScope::class, Definition(ScopeProvider(scope)))
        configModule.install(scopeBuilder)
        for (module in modules) {
            module.install(scopeBuilder)
        }
        // The scope is added to ModuleRegistry.scopes before the resolve below.
        ModuleRegistry.scopes.add(scope)
        // The nullable cast lets seldevel stay null if the scope yields nothing.
        seldevel = scope.resolve(AppLogger::class, Parameters(0)) as AppLogger?
    }

    public override fun attachBaseContext(base: Context?) {
        // Runs after super.attachBaseContext, which the install reads, and before onCreate.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
