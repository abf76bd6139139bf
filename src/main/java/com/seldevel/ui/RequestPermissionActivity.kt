package com.seldevel.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Checks one permission, asks for it if needed, reports through pendingResult, then finishes
 * itself.
 */
internal class RequestPermissionActivity : AppCompatActivity() {

    // permission to check and request
    private val permissionKey by lazy { intent.getStringExtra("key")!! }

    // job started when the Activity is resumed and cancelled when it is paused
    private var permissionJob: Job? = null

    // launcher for permission request
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // Completes with the user's decision, which resumes whatever is awaiting pendingResult.
        pendingResult?.complete(it)
        finish()
    }

    // launcher for the app settings screen, used below Android API 33 where notifications
    // are not a runtime permission but still need to be enabled
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Reports whether notifications are now enabled.
        pendingResult?.complete(NotificationManagerCompat.from(this).areNotificationsEnabled())
        // regardless of result, finish this activity
        finish()
    }

    /**
     * Called after super.finish() so the close transition is suppressed as well.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0) // no animation when this Activity is closed
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // no animation when this Activity is opened
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }

        // Transitions are overridden before super.onCreate so the opening is not animated.
        super.onCreate(savedInstanceState)

        // get current permission status
        val permissionResult = ContextCompat.checkSelfPermission(this, permissionKey)

        // already granted? report allowed and exit
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            // Already granted, so no prompt is shown and the result is true.
            pendingResult?.complete(true)
            finish()
        } else if (Build.VERSION.SDK_INT < VERSION_CODES.TIRAMISU && permissionKey == POST_NOTIFICATIONS &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            // notifications are disabled, open App Settings to enable them
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI opens this app's own details page rather than the general
                // settings list.
                data = Uri.fromParts("package", packageName, null)
            }
            // On this path pendingResult is completed by the settings callback, which then finishes
            // the activity.
            settingsLauncher.launch(intent)
        } else if (permissionResult == PackageManager.PERMISSION_DENIED) {
            // permission not granted, so request it
            permissionLauncher.launch(permissionKey)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the bounded wait when the activity leaves the foreground.
        permissionJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume; ends after 30 seconds or when onPause cancels it.
        permissionJob = CoroutineScope(Dispatchers.Main).launch {
            // bounded wait while this Activity is in the foreground
            withTimeoutOrNull(30000L) {
                while (true) {
                    delay(300L)
                }
            }
        }
    }

    internal companion object {
        /**
         * Static so code outside this activity can await the result; complete only takes effect
         * the first time.
         */
        internal var pendingResult: CompletableDeferred<Boolean>? = null
    }
}
