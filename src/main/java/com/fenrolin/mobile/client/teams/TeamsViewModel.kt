/*
 * Holds an AuthManager for the teams screen and builds its title once, at construction, from the
 * teams_fragment string formatted with the given name.
 */
package com.fenrolin.mobile.client.teams

import androidx.lifecycle.MutableLiveData
import auth.AuthManager
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.common.BaseViewModel

class TeamsViewModel(
    val authManager: AuthManager,
    name: String?
) : BaseViewModel() {
    val title = MutableLiveData<String>().apply {
        value = loadString(R.string.teams_fragment).format(name)
    }
}
