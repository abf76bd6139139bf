/*
 * Checks that the maintenance screen's button retries the version check through an OkHttp client
 * carrying ServiceUnavailableInterceptor. The server's answer must then switch the shared
 * BooleanStateHolder out of maintenance. The holder is put into maintenance first and the view
 * model is bound to its layout. After the click, the test polls the view model's job before
 * reading the holder's state.
 */
package com.fenrolin.mobile.client.main

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.binding.MaintenanceModeBinding
import app.di.BooleanStateHolder
import app.editevent.messages.UiActionChannel
import app.fetch.ServiceUnavailableInterceptor
import app.main.versionCheckUseCase
import app.repository.recordingDao
import com.fenrolin.mobile.client.R
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The maintenance screen's button asks the server again; its answer ends maintenance mode. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MaintenanceRetryTest {

    @Test
    fun tryAgainEndsMaintenanceOnceTheServerAnswers() {
        val server = StubServer.start(0, 0)
        try {
            // Starting in the unavailable state makes sure the final false comes from the retry.
            val maintenance = BooleanStateHolder().apply { onServerUnavailable() }
            // The public client carries the interceptor, as AppComponent builds it.
            val client = OkHttpClient.Builder().addInterceptor(ServiceUnavailableInterceptor(maintenance)).build()
            val viewModel = MaintenanceModeViewModel(recordingDao(mutableMapOf()), recordingDao(mutableMapOf()),
                recordingDao(mutableMapOf()), versionCheckUseCase(server, client), UiActionChannel())
            val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_FenroLin)
            val binding = MaintenanceModeBinding.inflate(LayoutInflater.from(context))
            binding.setViewModel(viewModel)
            binding.executePendingBindings()

            binding.playButton.performClick()
            val end = System.currentTimeMillis() + 10_000
            // The retry finishes asynchronously, so the loop drains the main looper every 20 ms
            // until the job completes. A null job keeps it waiting, and after 10 s the assertion
            // runs anyway.
            while (viewModel.job?.isCompleted != true && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(false, maintenance.stateFlow.value)
        } finally {
            server.stop()
        }
    }
}
