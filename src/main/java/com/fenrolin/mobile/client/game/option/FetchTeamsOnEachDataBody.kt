/*
 * Builds the team picker list from a teams result and writes it to the view model's UI state.
 * Teams are sorted by name regardless of case and carry their logo. tdbTeam is always put first,
 * unselected, with no logo url passed.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.data.entity.Team
import resource.Resource

// Returns null when the response holds no data
internal fun Resource<List<Team>>.fetchTeamsOnEachDataBody(
    model: GameOptionViewModel,
    tdbTeam: Team,
): Unit? {
    if (this is Resource.Success) {
        // For example, teams "beta" and "Alpha" with tdbTeam "Zed" give the order Zed, Alpha,
        // beta.
        model._uiState.value = data
            .sortedWith(TeamNameComparator())
            .map { team ->
                EventOptionItemModel(
                    imageUrl = team.logoUrl,
                    label = team.teamName,
                    team = team,
                )
            }
            .toMutableList()
            .apply {
                // Inserting at index 0 after sorting keeps tdbTeam first whatever its name.
                add(
                    0,
                    EventOptionItemModel(
                        label = tdbTeam.teamName,
                        isSelected = false,
                        team = tdbTeam,
                    ),
                )
            }
            .run(EventOptionUIModels::Data)
        // Unit lets fetchTeamsOnEachData skip its second call.
        return Unit
    }
    return null
}
