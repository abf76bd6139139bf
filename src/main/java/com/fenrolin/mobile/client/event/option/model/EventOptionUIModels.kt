/*
 * Option list states: only Data carries items, while Empty and Init carry none.
 */
package com.fenrolin.mobile.client.event.option.model

sealed class EventOptionUIModels {
    class Data(val options: List<EventOptionItemModel>) : EventOptionUIModels()
    object Empty : EventOptionUIModels()
    object Init : EventOptionUIModels()
}
