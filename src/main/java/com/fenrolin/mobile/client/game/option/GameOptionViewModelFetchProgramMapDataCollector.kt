/*
 * Forwards each program resource downstream with the same fields, except that a success keeps only
 * programs whose games are published.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.ProgramWithSettings
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class GameOptionViewModelFetchProgramMapDataCollector(
    val collector: FlowCollector<Resource<List<ProgramWithSettings>>>,
) :
    FlowCollector<Resource<List<ProgramWithSettings>>> {
    override suspend fun emit(value: Resource<List<ProgramWithSettings>>) {
        // Each state is rebuilt rather than passed through; this when has no else branch, so any
        // new resource subtype needs its own branch here.
        val newValue = when (value) {
            is Resource.Error.Exception -> Resource.Error.Exception(value.error, value.source)
            is Resource.Error.Message -> Resource.Error.Message(value.message, value.source)
            is Resource.Loading -> Resource.Loading(value.source)
            is Resource.Idle -> Resource.Idle(value.source)
            is Resource.Success -> Resource.Success(
                value.data.filter {
                    // For example, flags of true, false and true keep the first and third
                    // programs, in their original order.
                    it.gamesPublished
                },
                source = value.source
            )
        }
        collector.emit(newValue)
    }
}
