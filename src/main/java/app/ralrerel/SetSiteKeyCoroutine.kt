/*
 * Collects the site key's flow from repository.getRalreRel, wrapped by handleErrors. It mirrors
 * n_2.c_2 resources into loading and maps n_2.a_2 resources through mapToDivisions into standings.
 */
package app.ralrerel

import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel
import com.fenrolin.mobile.data.model.SiteKey
import e8.m_2
import e8.n_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun RalreRelViewModel.setSiteKey(siteKey: SiteKey) {
    try {
        val loadingSet = AtomicBoolean(false)
        handleErrors(repository.getRalreRel().b(m_2.a_2.b(siteKey)))
            .onEach { resource ->
                // Publish the loading flag only when it actually changes
                val isLoading = resource is n_2.c_2
                // loadingSet starts false. A first n_2.c_2 resource swaps it to true and publishes
                // true, repeated n_2.c_2 values fail the swap, and the next other resource
                // publishes false. If the first resource is not n_2.c_2, nothing is published.
                if (loadingSet.compareAndSet(!isLoading, isLoading)) {
                    loading.k(isLoading)
                }
            }
            .filter { it !is n_2.c_2 }
            .onEach { resource ->
                if (resource is n_2.a_2) {
                    standings.k(mapToDivisions(resource.a))
                }
            }
            .collect()
    } catch (exception: Exception) {
        // Any exception thrown while building or collecting the flow ends collection and goes to
        // handleApiException.
        handleApiException(exception)
    }
}
