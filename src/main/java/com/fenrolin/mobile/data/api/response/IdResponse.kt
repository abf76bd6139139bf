/*
 * Carries a single integer id as a one-field response value.
 */
package com.fenrolin.mobile.data.api.response

data class IdResponse(val id: Int)
