/*
 * Names the choices for an RSVP note, each carrying a display string.
 */
package com.fenrolin.mobile.data.model

enum class RsvpNoteOptions(val value: String) {
    SEND_NOTE("Send note"),
    NO_NOTE("No note"),
    CANCEL_RSVP("Cancel RSVP")
}
