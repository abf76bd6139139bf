/*
 * Backs the version-check screen. It forwards UI actions to the UiActionChannel through
 * FragmentViewModel and asks the host to hide all bars and lock the navigation drawer.
 */
package com.fenrolin.mobile.client.main

import app.editevent.messages.TitleMode
import app.editevent.messages.UiActionChannel
import app.editevent.messages.WindowSettings
import com.fenrolin.mobile.common.FragmentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@HiltViewModel
class VersionCheckViewModel @Inject constructor(actionCentral: UiActionChannel) :
    FragmentViewModel(actionCentral::dispatch) {

    override val windowSettings: WindowSettings
        get() = WindowSettings(
            TitleMode.GONE,
            isActionBarVisible = false,
            isBottomNavVisible = false,
            isNavDrawerLocked = true
        )

    /**
     * An atomic counter starting at zero, so concurrent increments are not lost.
     */
    val pendingCount = AtomicInteger(0)
}
