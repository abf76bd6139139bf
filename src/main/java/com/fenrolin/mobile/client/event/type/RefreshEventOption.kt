package com.fenrolin.mobile.client.event.type

import com.fenrolin.mobile.client.event.EventOption
import com.fenrolin.mobile.common.UIAction

/**
 * Nullable, although EventTypeViewModel always passes a non-null option here.
 */
class RefreshEventOption(
    val eventOption: EventOption?
) : UIAction
