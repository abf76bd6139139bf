/*
 * Keeps the save button and progress indicator in step with whether the latest response is
 * Resource.Loading, sharing the loading flag through the AtomicBoolean.
 */
package com.fenrolin.mobile.client.game.create

import app.main.ToggleProgressEvent
import com.fenrolin.mobile.client.game.model.CreateGameUIModel
import resource.Resource
import java.util.concurrent.atomic.AtomicBoolean

class SaveGameHandleLoading(
    private val isLoading: AtomicBoolean,
    private val model: CreateGameViewModel,
) {

    suspend operator fun invoke(response: Resource<List<Int>>) {
        val loading = response is Resource.Loading
        // Only a change of state passes: with the flag false, a Loading response sets it true and
        // proceeds, while a second Loading in a row fails the compare and is skipped.
        if (isLoading.compareAndSet(!loading, loading)) {
            model.uiModel.value?.let { current: CreateGameUIModel ->
                model.uiModel.value = current.copy(
                    isEnableButton = !loading,
                )
            }
            model.dispatchUIAction(ToggleProgressEvent(loading = loading))
        }
    }
}
