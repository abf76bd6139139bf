/*
 * Loads standings for a site key and publishes them grouped by division name. Each setSiteKey call
 * cancels the previous load, so only the latest key writes.
 */
package com.fenrolin.mobile.client.main.teamdetails.standings

import app.editevent.messages.UiActionChannel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrolin.mobile.common.BaseViewModel
import com.fenrolin.mobile.data.entity.RalreRel
import com.fenrolin.mobile.data.model.SiteKey
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.dropbox.android.external.store4.fresh
import app.repository.RalreRelRepository

class RalreRelViewModel @Inject constructor(
    private val ralreRelRepository: RalreRelRepository,
    actionCentral: UiActionChannel,
) : BaseViewModel(actionCentral::dispatch) {

    val loading = MutableLiveData<Boolean>()
    val standingsLiveData = MutableLiveData<Map<String?, List<RalreRel>>>()
    val standings = standingsLiveData
    private var job: Job? = null

    fun setSiteKey(siteKey: SiteKey) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                standingsLiveData.value =
                    ralreRelRepository.observeRalreRel().fresh(siteKey).toStandingsMap()
            } catch (e: Exception) {
                // A failed fetch keeps the last standings shown; cancellation still propagates.
                if (e is CancellationException) throw e
            } finally {
                // Runs on success, failure and cancellation alike, so a cancelled earlier load
                // also sets loading to false.
                loading.value = false
            }
        }
    }

    /**
     * Groups keep first-appearance order, e.g. divisions A, B, A give {A=[1st, 3rd], B=[2nd]}; a
     * null division name forms its own group.
     */
    private fun List<RalreRel>.toStandingsMap(): Map<String?, List<RalreRel>> =
        groupByTo(mutableMapOf()) { it.divisionName }
}
