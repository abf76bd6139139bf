/*
 * Lists the program kinds, each pairing a key string with a string resource that displayName
 * resolves to localized text.
 */
package com.fenrolin.mobile.data.model

import android.content.Context
import androidx.annotation.StringRes
import com.fenrolin.mobile.data.R

enum class ProgramType(
    val key: String,
    @StringRes val nameResId: Int
) {
    LEAGUE("League", R.string.programtype_league),
    TOURNAMENT("Tournament", R.string.programtype_tournament),
    EVENT("Event", R.string.programtype_event),
    CAMP("Camp", R.string.programtype_camp),
    CLUB_TEAM("Club Team", R.string.programtype_club),
    CLASS("Class", R.string.programtype_class);

    /**
     * Takes a Context because the label is looked up in the app's resources instead of being
     * stored in the enum.
     */
    fun displayName(context: Context): String {
        return context.resources.getString(nameResId)
    }
}
