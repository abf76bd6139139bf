/*
 * Invoking it asks the view model's auth manager for the current user.
 */
package app.teams

import com.fenrolin.mobile.client.teams.TeamsViewModel

class OnClickButtonCoroutine(private val viewModel: TeamsViewModel) {

    suspend operator fun invoke() {
        this.viewModel.authManager.getCurrentUser()
    }
}
