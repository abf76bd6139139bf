/*
 * Holds an event before and after a change, and whether to notify.
 */
package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.data.entity.Event

data class EventUpdate(val oldEvent: Event, val newEvent: Event, val notify: Boolean)
