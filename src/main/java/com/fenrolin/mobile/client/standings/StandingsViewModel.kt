/*
 * Builds the standings title once, at construction, by formatting the standings_fragment string
 * with the given name.
 */
package com.fenrolin.mobile.client.standings

import androidx.lifecycle.MutableLiveData
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel

class StandingsViewModel(name: String?) : BaseViewModel() {
    val title = MutableLiveData<String>().apply {
        value = loadString(R.string.standings_fragment).format(name)
    }
}
