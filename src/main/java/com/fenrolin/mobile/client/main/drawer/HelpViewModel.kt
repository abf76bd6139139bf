/*
 * Adds nothing to BaseViewModel beyond wiring its UI actions to the channel's dispatch.
 */
package com.fenrolin.mobile.client.main.drawer

import app.editevent.messages.UiActionChannel
import com.fenrolin.mobile.common.BaseViewModel

class HelpViewModel(actionCentral: UiActionChannel) : BaseViewModel(actionCentral::dispatch)
