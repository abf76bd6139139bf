/*
 * Builds the site picker list from a user-data result and writes it to the view model's UI state.
 * Only sites of users marked isMe whose id is among the allowed ids become items, labelled by site
 * name with a null image.
 */
package com.fenrolin.mobile.client.game.option

import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel
import com.fenrolin.mobile.client.event.option.model.EventOptionUIModels
import com.fenrolin.mobile.data.entity.Site
import com.fenrolin.mobile.data.model.HydratedUser
import resource.Resource

// Returns null when the response holds no data
internal fun Resource<List<HydratedUser>>.fetchSitesOnEachDataBody(
    model: GameOptionViewModel,
    ids: List<Int>,
): Unit? {
    if (this is Resource.Success) {
        // Users without a site are dropped; if nothing matches, an empty Data list is still set.
        model._uiState.value = data
            .filter { it.baseUser.isMe }
            .mapNotNull { it.site }
            .filter { it.siteId in ids }
            .map { site: Site ->
                EventOptionItemModel(
                    imageUrl = null,
                    label = site.siteName,
                    site = site,
                )
            }.run(EventOptionUIModels::Data)
        // A non-null Unit tells the caller the state was set.
        return Unit
    }
    return null
}
