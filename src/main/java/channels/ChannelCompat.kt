/*
 * Static wrappers over NotificationChannel, one per setting: newChannel builds the channel and
 * each setter writes one property onto it. Nothing here registers the channel, so settings take
 * effect only once the finished channel is passed to
 * NotificationManager.createNotificationChannel.
 */
package channels

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Written from App's notification channel setup, which builds each channel through these calls,
 * one per setting. They exist from API 26 (App calls them only there).
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelCompat {
    fun newChannel(id: String, name: CharSequence, importance: Int) = NotificationChannel(id, name, importance)

    fun setDescription(channel: NotificationChannel, description: String?) {
        channel.description = description
    }

    fun setGroup(channel: NotificationChannel, groupId: String?) {
        channel.group = groupId
    }

    fun setShowBadge(channel: NotificationChannel, showBadge: Boolean) = channel.setShowBadge(showBadge)

    /**
     * A null sound makes the channel silent.
     */
    fun setSound(channel: NotificationChannel, sound: Uri?, audioAttributes: AudioAttributes?) = channel.setSound(sound, audioAttributes)

    fun enableLights(channel: NotificationChannel, lights: Boolean) = channel.enableLights(lights)

    fun setLightColor(channel: NotificationChannel, argb: Int) {
        channel.lightColor = argb
    }

    /**
     * A non-empty pattern also turns vibration on and a null or empty one turns it off, so a later
     * enableVibration call overrides it.
     */
    fun setVibrationPattern(channel: NotificationChannel, pattern: LongArray?) {
        channel.vibrationPattern = pattern
    }

    fun enableVibration(channel: NotificationChannel, vibration: Boolean) = channel.enableVibration(vibration)
}
