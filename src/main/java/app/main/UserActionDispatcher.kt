/*
 * Turns a single user click into navigation to user details. The one key is wrapped in an array,
 * as a multi-user selection passes its keys.
 */
package app.main

import app.di.NavActionShowUserDetails
import com.fenrolin.mobile.client.main.MainViewModel
import com.fenrolin.mobile.data.model.UserKey

class UserActionDispatcher(
    private val viewModel: MainViewModel
) : UserSelectionListener {

    override fun onUserSelected(
        userKey: UserKey,
        userAvatarUrl: String,
        userFullname: String
    ) {
        // defaultAction is dispatched first, in the same call as the navigation.
        viewModel.dispatchUIActions(
            defaultAction,
            NavigateAction(
                NavActionShowUserDetails(
                    arrayOf(userKey),
                    userAvatarUrl,
                    userFullname
                )
            )
        )
    }
}
