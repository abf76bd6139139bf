/*
 * Drives a bare FragmentViewModel subclass whose dispatch function appends each UiAction to a
 * list, then checks what the base class sends and what it lets through. One test checks the
 * actions sent on resume and their order. The others push fixed Resource flows through
 * handleErrors and handleLoading, which are called inside with(viewModel), and compare both the
 * emitted items and the recorded actions.
 */
package com.fenrolin.mobile.common

import android.os.Looper
import app.editevent.messages.ApplyWindowSettings
import app.editevent.messages.ErrorAction
import app.editevent.messages.ErrorMessage
import app.editevent.messages.SetupCustomToolbar
import app.editevent.messages.UiAction
import app.editevent.messages.WindowSettings
import com.dropbox.android.external.store4.ResponseOrigin
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import store.Resource

/** How the screen ViewModels turn their state and store results into UI actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentViewModelRulesTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private val sent = mutableListOf<UiAction>()

    /**
     * Adds nothing to FragmentViewModel; it only supplies the dispatch function.
     */
    private class ScreenViewModel(dispatch: suspend (UiAction) -> Unit) : FragmentViewModel(dispatch)

    private val viewModel = ScreenViewModel { sent.add(it) }

    @Test
    fun resumeAppliesWindowThenToolbarSettings() {
        viewModel.onResume()
        // Running the main looper's pending tasks lets any work that onResume posted there reach
        // the list before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(ApplyWindowSettings(WindowSettings.DEFAULT), SetupCustomToolbar(ToolbarSettings.DEFAULT)),
            sent
        )
    }

    @Test
    fun errorsBecomeActionsExceptGatewayAndUnauthorizedOnes() = runBlocking {
        val origin = ResponseOrigin.Fetcher
        val boom = RuntimeException("boom")
        val passed = with(viewModel) {
            flowOf<Resource<Int>>(
                Resource.Loading(origin),
                Resource.Success(1, origin),
                Resource.Error.Exception(boom, origin),
                Resource.Error.Exception(RuntimeException("401 Unauthorized"), origin),
                Resource.Error.Message("HTTP 502 Bad Gateway", origin),
                Resource.Error.Message("No such event", origin)
            ).handleErrors().toList()
        }
        // No error item passes through. Of the four errors, only the plain exception and the "No
        // such event" message become actions; the 401 exception and the 502 message are dropped
        // without one.
        assertEquals(listOf(Resource.Loading(origin), Resource.Success(1, origin)), passed)
        assertEquals(listOf(ErrorAction(boom), ErrorMessage("No such event")), sent)
    }

    @Test
    fun loadingHandlerRunsOnlyWhenTheStateChanges() = runBlocking {
        val origin = ResponseOrigin.Cache
        val states = mutableListOf<Boolean>()
        val passed = with(viewModel) {
            flowOf<Resource<Int>>(Resource.Loading(origin), Resource.Loading(origin), Resource.Success(2, origin))
                .handleLoading { states.add(it) }
                .toList()
        }
        // Two Loading items then a Success call the handler with true once, since the repeat
        // changes nothing, and with false on Success. The Loading items are consumed, so only the
        // Success passes.
        assertEquals(listOf(true, false), states)
        assertEquals(listOf(Resource.Success(2, origin)), passed)
    }
}
