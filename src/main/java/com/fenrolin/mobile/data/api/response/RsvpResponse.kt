/*
 * Lists RSVP answers, each pairing an API key with a string resource for its label, and parses
 * keys back into answers with a fallback.
 */
package com.fenrolin.mobile.data.api.response

import android.content.Context

import com.fenrolin.mobile.data.R

enum class RsvpResponse(val key: String, val nameResId: Int) {
    DID_NOT_ATTEND(key = "not_going", nameResId = R.string.rsvp_did_not_attend),
    /**
     * This entry and DID_NOT_ATTEND share the key not_going, and fromKey takes the first match, so
     * parsing not_going always yields DID_NOT_ATTEND.
     */
    NOT_ATTENDING(key = "not_going", nameResId = R.string.rsvp_not_attending),
    MAYBE_ATTENDING(key = "maybe", nameResId = R.string.rsvp_maybe),
    UNANSWERED(key = "Awaiting RSVP", nameResId = R.string.rsvp_unanswered),
    GOING(key = "going", nameResId = R.string.rsvp_attending),
    NO_RESPONSE(key = "no_response", nameResId = R.string.rsvp_no_response),
    ;

    fun displayName(context: Context): String = context.resources.getString(nameResId)

    companion object {

        private fun fromKey(key: String): RsvpResponse? {
            return values().firstOrNull { it.key == key }
        }

        // An unmatched key, such as going2, returns default, which is NO_RESPONSE unless the
        // caller passes another.
        fun fromKeyWithDefault(key: String, default: RsvpResponse = NO_RESPONSE): RsvpResponse =
            try {
                fromKey(key) ?: default
            } catch (e: Exception) {
                default
            }
    }
}
