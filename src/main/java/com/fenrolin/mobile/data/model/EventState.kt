/*
 * Lists the states an event can be in, each pairing a lowercase key string with a string resource
 * for its label.
 */
package com.fenrolin.mobile.data.model

import android.content.Context
import androidx.annotation.StringRes
import com.fenrolin.mobile.data.R

enum class EventState(val key: String, @param:StringRes @field:StringRes val nameResId: Int) {
	SCHEDULED("scheduled", R.string.eventstate_scheduled),
	RESCHEDULED("rescheduled", R.string.eventstate_rescheduled),
	CANCELED("canceled", R.string.eventstate_canceled),
	PLAYED_REGULAR_TIME("played_regular_time", R.string.eventstate_played_regular_time),
	PLAYED_OVERTIME("played_overtime", R.string.eventstate_played_overtime),
	FORFEIT("forfeit", R.string.eventstate_forfeit),
	DEFAULT("default", R.string.eventstate_default);

    /**
     * Looks the label up through the given context's resources on each call, so it follows that
     * context's locale configuration.
     */
    fun displayName(context: Context): String {
        return context.getResources().getString(nameResId)
    }
}
