/*
 * Pairs a required string key with a value that may be null.
 */
package com.fenrolin.mobile.data.api.response

data class InfoItem(val key: String, val value: String?)
