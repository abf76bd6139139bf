package com.fenrolin.mobile.data.model

import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.data.entity.CheckIn

// The other form some callers use for a member: a property read as a function call, or the
// reverse. Each returns the member itself.

fun EventType.isGame(): Boolean = isGame

fun HydratedChatThread.isStaffMember(): Boolean? = isStaffMember

fun EventOption.isRecurringEvent(): Boolean = isRecurringEvent

val CheckIn.isPlayer: Boolean get() = isPlayer()
