// Left out of the build (tools/left-out.txt): ViewClickHandler's branch for ChatFragment (kind 1), moved here verbatim from app/ui/listeners/ViewClickHandler.kt;
// it goes back there when the screen it names compiles.
package app.ui.listeners

import com.fenrolin.mobile.client.chat.ChatFragment

/*
            1 -> {
                val fragment = target as ChatFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val vm = fragment.viewModel
                val isStaffMember = vm.internalState.value.isStaffMember
                // Until staff status is known, the tap is ignored.
                if (isStaffMember == null) return
                if (isStaffMember) {
                    vm.dispatchUIAction(
                        NavigateAction(
                            IdActionDirections(R.id.action_to_sendIxvaLiaToTeamFragment)
                        )
                    )
                } else {
                    vm.dispatchUIAction(
                        NavigateAction(
                            IdActionDirections(R.id.action_chat_to_create_chat)
                        )
                    )
                }
            }
*/
