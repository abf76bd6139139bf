/*
 * Reads an Rsvp's stored response string back as an RsvpResponse through fromKeyWithDefault; Java
 * callers see these members on the class RsvpKt.
 */
@file:JvmName("RsvpKt")

package com.fenrolin.mobile.data.api.dto

import com.fenrolin.mobile.data.api.response.RsvpResponse

val Rsvp.rsvpResponse: RsvpResponse
    get() = RsvpResponse.fromKeyWithDefault(response)
