/*
 * Loads the family of one user and decides where a chat opens. A first onEach mirrors loading
 * changes into viewModel.loading, a filter drops Loading values, and the rest is handed to
 * viewModelLaunch. On a Success, the user's own entry picks the path: an adult opens a chat with
 * that user, and a child opens a chat with the only adult or, with zero or several adults,
 * publishes them as a member list. A missing entry or another type pops the back stack.
 */
package app.chat.member

import app.main.PopBackStackAction
import com.fenrolin.mobile.client.R
import com.fenrolin.mobile.client.chat.member.ChatMemberViewModel
import com.fenrolin.mobile.data.model.UserFamily
import com.fenrolin.mobile.data.model.UserKey
import com.fenrolin.mobile.data.model.UserType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import app.chat.ChatMemberItemModel
import app.chat.ChatMembersState
import store.Resource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a suspend function taking a CoroutineScope; it holds the view model that receives every
 * result and the id whose family is fetched.
 */
class FetchUserFamilyCoroutine(
    private val viewModel: ChatMemberViewModel,
    private val userId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val flow = with(viewModel) { userDataRepo.getUserFamily(userId).handleErrors() }
            // Starts false, so a first value that is not Loading leaves viewModel.loading
            // untouched.
            val isLoading = AtomicBoolean(false)
            // compareAndSet succeeds only when the stored flag differs from the new one: Loading,
            // Loading, Success sets loading to true once, then to false once.
            val flow2 = flow.onEach { value ->
                val isLoadingVal = value is Resource.Loading
                // Only report the loading state when it actually changes
                if (isLoading.compareAndSet(!isLoadingVal, isLoadingVal)) {
                    viewModel.loading.value = isLoadingVal
                }
            }
            // Loading values stop here, after the stage above has already recorded them.
            val flow3 = flow2.filter { value -> value !is Resource.Loading }

            // Only Success values act; other non-Loading values pass through with no effect.
            viewModel.viewModelLaunch(flow3.onEach { value ->
                if (value is Resource.Success<List<UserFamily>>) {
                    val userFamilies = value.data
                    // Null when userId is not in the returned list, which falls to the else branch
                    // and pops the back stack.
                    val currentUserFamily = userFamilies.find { it.id == userId }

                    // userType is compared against each enum's value field.
                    when (currentUserFamily?.userType) {
                        UserType.Adult.value -> {
                            viewModel.apply {
                                openChatWithUsers(
                                    listOf(
                                        UserKey(
                                            siteId = user.siteId,
                                            userId = currentUserFamily!!.id
                                        )
                                    )
                                )
                            }
                        }
                        UserType.Child.value -> {
                            val adults = userFamilies.filter { it.userType == UserType.Adult.value }
                            val children = userFamilies.filter { it.userType == UserType.Child.value }

                            // With zero adults this takes the list branch and publishes an empty
                            // member list.
                            if (adults.size == 1) {
                                viewModel.openChatWithUsers(
                                    listOf(
                                        UserKey(
                                            siteId = viewModel.user.siteId,
                                            userId = adults.first().id
                                        )
                                    )
                                )
                            } else {
                                val subTitle = children.joinToString(", ").let { childNamesCommaSeparated ->
                                    when {
                                        // One child selects the guardian string; zero or several
                                        // select guardians.
                                        children.size == 1 -> String.format(
                                            viewModel.loadString(R.string.guardian),
                                            childNamesCommaSeparated
                                        )
                                        else -> String.format(
                                            viewModel.loadString(R.string.guardians),
                                            childNamesCommaSeparated
                                        )
                                    }
                                }

                                // Every adult row gets the same subtitle built from all the
                                // children.
                                viewModel.stateFlow.value = ChatMembersState.Members(
                                    ArrayList(adults.map { userFamily ->
                                        ChatMemberItemModel(
                                            userFamily.id,
                                            userFamily.fullName,
                                            userFamily.firstName,
                                            userFamily.lastName,
                                            userFamily.avatar,
                                            userFamily.userType,
                                            subTitle
                                        )
                                    })
                                )
                            }
                        }
                        else -> {
                            viewModel.dispatchUIAction(PopBackStackAction)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Catches exceptions raised while this call builds the flow and starts the launch.
            viewModel.handleApiException(e)
        }
    }
}
