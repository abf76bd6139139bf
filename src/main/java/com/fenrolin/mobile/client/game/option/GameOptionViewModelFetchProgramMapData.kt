/*
 * Wraps a flow of program resources so that each collection passes every item through the mapping
 * collector. That collector drops programs whose games are not published.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.data.model.ProgramWithSettings
import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GameOptionViewModelFetchProgramMapData(
    val flow: Flow<Resource<List<ProgramWithSettings>>>,
) : Flow<Resource<List<ProgramWithSettings>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<ProgramWithSettings>>>) {
        flow.collect(
            GameOptionViewModelFetchProgramMapDataCollector(
                collector,
            )
        )
    }
}
