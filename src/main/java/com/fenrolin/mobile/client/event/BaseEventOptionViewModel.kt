/*
 * Base class for event-option view models. On each resume it applies the window settings and then
 * the toolbar settings as UI actions, and subclasses override those two properties to change them.
 * Item clicks do nothing unless overridden.
 */
package com.fenrolin.mobile.client.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import app.editevent.messages.ApplyWindowSettings
import app.editevent.messages.SetupCustomToolbar
import app.editevent.messages.UiAction as UIAction
import app.editevent.messages.WindowSettings

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.common.ToolbarSettings

abstract class BaseEventOptionViewModel(
        dispatch: (suspend (UIAction) -> Unit)? = null
) : BaseViewModel(dispatch) {

    open val windowSettings: WindowSettings
        get() = WindowSettings.DEFAULT
    open val toolbarSettings: ToolbarSettings
        get() = ToolbarSettings.DEFAULT

    // Forwards the lifecycle resume event to the overridable hook.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResumeBase() {
        onResume()
    }

    open fun onItemClicked(item: EventOptionItemModel) {}

    /**
     * Overrides should call super, or the window and toolbar settings are not applied on resume.
     */
    open fun onResume() {
        dispatchUIAction(ApplyWindowSettings(windowSettings))
        dispatchUIAction(SetupCustomToolbar(toolbarSettings))
    }
}
