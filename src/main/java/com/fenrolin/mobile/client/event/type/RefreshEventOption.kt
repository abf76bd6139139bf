/*
 * A UI action carrying a nullable event option, dispatched when the view model is not navigating
 * onward.
 */
package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.client.event.EventOption
import app.editevent.messages.UiAction as UIAction

class RefreshEventOption(
    val eventOption: EventOption?
) : UIAction
