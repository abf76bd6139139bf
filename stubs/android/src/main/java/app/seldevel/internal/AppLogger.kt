// Stand-in for the instance of the "Seldevel" in-app onboarding SDK (App.seldevel), whose own code
// is not in the repository and whose remote settings, trait and screen-upload servers cannot be had.
// It holds only the members the app calls: identify keeps the user id and properties in memory,
// screen (AnalyticsTracker's page views) keeps the last screen title,
// flush sends nothing (there is no upload) and no intent is taken as an SDK deep link.
package app.seldevel.internal

import android.app.Activity
import android.app.Application
import android.content.Intent

class AppLogger(val application: Application, val config: SeldevelConfig) {
    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var userProperties: Map<String, Any> = emptyMap()
        private set

    fun identify(userId: String, properties: Map<String, Any>? = null) {
        this.userId = userId
        this.userProperties = properties?.toMap() ?: emptyMap()
    }

    @Volatile
    var lastScreen: String? = null
        private set

    fun screen(title: String, properties: Map<String, Any>? = null) {
        lastScreen = title
    }

    fun flush() {
    }

    fun onNewIntent(activity: Activity, intent: Intent?): Boolean = false
}
