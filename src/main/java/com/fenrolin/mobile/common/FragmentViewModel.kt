/*
 * On each ON_RESUME event, the base view model dispatches its window settings and then its toolbar
 * settings as UI actions. Subclasses change what is sent by overriding the two properties, or
 * onResume.
 */
package com.fenrolin.mobile.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.editevent.messages.ApplyWindowSettings
import app.editevent.messages.SetupCustomToolbar
import app.editevent.messages.UiAction
import app.editevent.messages.WindowSettings

abstract class FragmentViewModel(
    dispatch: (suspend (UiAction) -> Unit)? = null
) : BaseViewModel(dispatch) {
    open val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings.DEFAULT
    open val windowSettings: WindowSettings
        get() = WindowSettings.DEFAULT

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResumeBase() {
        onResume()
    }
    /**
     * An override that does not call super skips both dispatches. The window settings go out
     * before the toolbar settings.
     */
    open fun onResume(){
        dispatchUIAction(ApplyWindowSettings(this.windowSettings))
        dispatchUIAction(SetupCustomToolbar(this.toolbarSettings))
    }

}
