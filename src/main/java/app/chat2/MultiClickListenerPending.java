// Left out of the build (tools/left-out.txt): MultiClickListener's case for ChatFragment (action 0), moved here verbatim from app/chat2/MultiClickListener.java;
// it goes back there when the screen it names compiles.
package app.chat2;

import com.fenrolin.mobile.client.chat.ChatFragment;

/*
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ChatViewModel viewModel = fragment.getViewModel();
                // A staff flag not yet known is sent as false.
                Boolean selected = ((ChatViewModel.InternalState) viewModel.getInternalState$client().getValue()).isStaffMember();
                viewModel.getCommunicationEvents().tryEmit(new ChatViewModel.NewCommunicationEvent(selected != null ? selected.booleanValue() : false));
                return;
            }
*/
