package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.common.UIAction

/**
 * A UIAction built from two Int codes and an EventOption.
 */
class NavigateToEventOption(
    optionType: Int,
    ladingType: Int,
    eventOption: EventOption
) : UIAction
