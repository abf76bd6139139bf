/*
 * Holds a title and message with flags for urgency and for email.
 */
package com.fenrolin.mobile.data.model

data class IxvaLiaOptions(val title: String, val message: String, val isUrgent: Boolean, val isEmail: Boolean)
