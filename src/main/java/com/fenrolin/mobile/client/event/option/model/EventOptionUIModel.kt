/*
 * Settings for an option screen, with title and button text held as resource IDs.
 */
package com.fenrolin.mobile.client.event.option.model

data class EventOptionUIModel(
    val titleRes: Int? = null,
    val isBottomButton: Boolean = false,
    val bottomButtonText: Int? = null,
    val type: String? = null
)
