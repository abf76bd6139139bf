/*
 * Lists repeat options from none to monthly, each with a lowercase key string and a string
 * resource that displayName turns into localized text through the given Context.
 */
package com.fenrolin.mobile.data.model

import android.content.Context
import androidx.annotation.StringRes
import com.fenrolin.mobile.data.R

enum class RepeatingFrequency(
    val key: String,
    @StringRes val nameResId: Int
) {
    NONE("none", R.string.repeat_does_not),
    DAILY("daily", R.string.repeat_daily),
    WEEKLY("weekly", R.string.repeat_weekly),
    MONTHLY("monthly", R.string.repeat_monthly);

    fun displayName(context: Context): String {
        return context.resources.getString(nameResId)
    }
}
