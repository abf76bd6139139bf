/*
 * View model for TournamentAboutFragment; hands actionCentral's dispatch to BaseViewModel as a
 * function reference.
 */
package com.fenrolin.mobile.client.tournaments.about

import app.editevent.messages.UiActionChannel
import com.fenrolin.mobile.common.BaseViewModel

class TournamentAboutViewModel(
    actionCentral: UiActionChannel
) : BaseViewModel(actionCentral::dispatch)
