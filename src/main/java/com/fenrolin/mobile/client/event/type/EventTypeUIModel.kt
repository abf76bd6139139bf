/*
 * Either the Init state or Data carrying a list of event types.
 */
package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.data.model.EventType

sealed class EventTypeUIModel {
    object Init : EventTypeUIModel()
    class Data(val types: List<EventType>) : EventTypeUIModel()
}
