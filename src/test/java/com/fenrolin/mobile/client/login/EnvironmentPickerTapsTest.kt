/*
 * Drives LoginViewModel through the login layout's logo view and records every UiAction it sends
 * on its channel. The test binds the view model, taps the logo ten times, drains the main looper
 * and compares the full action list. It then taps once more and compares again, so it checks the
 * tap count the view model carries across both rounds.
 */
package com.fenrolin.mobile.client.login

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.binding.LoginBinding
import app.editevent.messages.UiAction
import app.editevent.messages.UiActionChannel
import app.repository.recordingDao
import app.uiactions.state.CountdownAction
import app.uiactions.state.HideLoadingAction
import app.uiactions.state.ShowLoadingAction
import auth.AuthManager
import com.fenrolin.mobile.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The environment picker's way in: taps on the sign-in logo, counted by LoginBinding2. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EnvironmentPickerTapsTest {

    @Test
    fun sixthToNinthTapsCountDownAndTheTenthOpensThePicker() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_FenroLin)
        val channel = UiActionChannel()
        val sent = mutableListOf<UiAction>()
        // The Unconfined collector runs inline up to its first suspension, so it is already
        // listening before the first click and appends each action in send order.
        GlobalScope.launch(Dispatchers.Unconfined) { channel.latestAction.collect { sent.add(it) } }
        val binding = LoginBinding.inflate(LayoutInflater.from(context))
        binding.setViewModel(LoginViewModel(recordingDao<AuthManager>(mutableMapOf()), context, channel))
        // Applies the view model to the views now, so the logo's click handling is in place before
        // performClick.
        binding.executePendingBindings()

        repeat(10) { binding.logoImage.performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        // Exact equality means taps one to five send nothing. The list expands to ShowLoading,
        // Countdown(4), ShowLoading, Countdown(3), and so on down to Countdown(1), then
        // ShowLoading and HideLoading for the tenth tap.
        assertEquals(
            listOf(4, 3, 2, 1).flatMap { listOf(ShowLoadingAction, CountdownAction(it)) } + listOf(ShowLoadingAction, HideLoadingAction),
            sent
        )
        // After the picker opens the count restarts at 6, so the next tap counts down from 3 again.
        sent.clear()
        binding.logoImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ShowLoadingAction, CountdownAction(3)), sent)
    }
}
