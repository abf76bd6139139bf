package app.roster

import androidx.annotation.StringRes

// Written from RosterViewModel: one RSVP count and the string resource of its label.
data class ResponseCount(@StringRes val label: Int, val count: String)
