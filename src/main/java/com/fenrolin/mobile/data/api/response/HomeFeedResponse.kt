/*
 * Wraps a list of Card values into one feed payload object.
 */
package com.fenrolin.mobile.data.api.response

import com.fenrolin.mobile.data.model.Card

data class HomeFeedResponse(val cards: List<Card>)
