/*
 * Holds the login screen's state as a flow of UiState, starting from ActionHandler's username and
 * password. The fragment updates this state on every keystroke. Two collectors started in init
 * follow the flow for the life of viewModelScope: one copies validity into LiveData, and the other
 * passes each state to LoginViewModelSuspendLambda.
 */
package com.fenrolin.mobile.client.login

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import auth.AuthManager
import base.ActionHandler
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.FragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.editevent.messages.UiActionChannel
import app.editevent.messages.KeyboardAdjustMode
import app.editevent.messages.TitleMode
import app.editevent.messages.WindowSettings
import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("ApplySharedPref")
class LoginViewModel(
    val authManager: AuthManager,
    context: Context,
    actionCentral: UiActionChannel,
) : FragmentViewModel(actionCentral::dispatch) {

    @JvmField
    val actionHandler: ActionHandler = ActionHandler

    /**
     * A getter, so each read builds a new settings object: no title, action bar or bottom
     * navigation, a locked drawer and a panning keyboard.
     */
    override val windowSettings: WindowSettings
        get() = WindowSettings(
            titleMode = TitleMode.GONE,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true,
            keyboardAdjustMode = KeyboardAdjustMode.PAN
        )

    val loginAttempts = AtomicInteger(0)

    /**
     * Represents the state of the log in UI.
     * @property password   The current text being shown in the password input.
     * @property username   The current text being shown in the username input.
     * @property valid      True if and only if both username and password are not empty.
     */
    data class UiState(
        val password: String,
        val username: String,
    ) {
        // Computed once per instance. Since copy makes a new instance, each state update computes
        // it again.
        val valid = password.isNotEmpty() && username.isNotEmpty()
    }

        val mutableState = MutableStateFlow(UiState(actionHandler.password, actionHandler.username))
        /**
         * The same mutable flow under a second name, so readers of uiState see every write to
         * mutableState.
         */
        val uiState = mutableState


    val progressVisible = MutableLiveData(false)
    val inputValid = MutableLiveData(false)
    val inputValidLive = inputValid.map { it }
    private val title = context.getString(R.string.login)


    init {
        progressVisible.map { !it }
        inputValid.map { it && progressVisible.value != true }

        // flowOn runs this onEach on an IO thread, so postValue, not a direct set, hands the value
        // to LiveData.
        uiState.onEach { inputValid.postValue(it.valid) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        // The cast types this object as a suspend collector of UiState. It runs in viewModelScope
        // and is cancelled when the view model is cleared.
        @Suppress("UNCHECKED_CAST")
        uiState.onEach(LoginViewModelSuspendLambda(this, null) as suspend (UiState) -> Unit).launchIn(viewModelScope)
    }

}
