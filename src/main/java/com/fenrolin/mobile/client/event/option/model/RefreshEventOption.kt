/*
 * UI action carrying an option type code and the chosen event option, which may be null.
 */
package com.fenrolin.mobile.client.event.option.model

import app.editevent.messages.UiAction
import com.fenrolin.mobile.client.event.EventOption

class RefreshEventOption(val optionType: Int, val eventOption: EventOption?) : UiAction
