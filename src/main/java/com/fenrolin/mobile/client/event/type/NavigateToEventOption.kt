/*
 * Declares a UI action built from two integer codes and an event option.
 */
package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.client.event.EventOption
import app.editevent.messages.UiAction as UIAction

class NavigateToEventOption(
    optionType: Int,
    ladingType: Int,
    eventOption: EventOption
) : UIAction
