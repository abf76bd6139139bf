/*
 * Maps a successful resource of programs into the view model's option UI state. Each program
 * becomes one item that carries its program name and the program itself. Any other resource leaves
 * the state unchanged.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.data.model.ProgramWithSettings
import resource.Resource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun GameOptionViewModel.fetchProgramOnEachData(
    value: Resource<List<ProgramWithSettings>>,
    main: CoroutineContext?,
) = main?.let {
    // When a context is given, the state is written after switching to it; when the context is
    // null, the run block below does the same mapping on the caller's context.
    withContext(it) {
        when (value) {
            is Resource.Success -> {
                _uiState.value = EventOptionUIModels.Data(
                    value.data.map {
                        // The first field is left null for every item.
                        EventOptionItemModel(
                            null,
                            it.program.programName,
                            program = it.program
                        )
                    }
                )
            }
            else -> Unit
        }

    }
} ?: run {
    when (value) {
        is Resource.Success -> {
            _uiState.value = EventOptionUIModels.Data(
                value.data.map {
                    EventOptionItemModel(
                        null,
                        it.program.programName,
                        program = it.program
                    )
                }
            )
        }
        else -> Unit
    }
}
