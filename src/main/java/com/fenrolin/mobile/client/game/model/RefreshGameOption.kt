/*
 * A UI action that pairs an option type code with a GameOption, which may be null.
 */
package com.fenrolin.mobile.client.game.model

import com.fenrolin.mobile.client.game.GameOption
import app.editevent.messages.UiAction

data class RefreshGameOption (val optionType :  Int,val gameOption: GameOption?) : UiAction
