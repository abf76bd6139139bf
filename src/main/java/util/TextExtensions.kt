// Java callers (TournamentHeaderBinding) name these StringExtensions.
@file:JvmName("StringExtensions")

package util

import android.util.Patterns

// Written from AboutFragment: whether a team logo link can be loaded, else the team's initials show.
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

// Written from AboutFragment: the first letter of each word of a team name, e.g. "Riverside Tigers" gives "RT".
fun String.toInitials(): String = split(" ").filter { it.isNotBlank() }.joinToString("") { it.first().uppercase() }
