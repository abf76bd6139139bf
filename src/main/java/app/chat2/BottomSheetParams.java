/*
 * Bundles what the thread action dialog needs: the context to build it in, the handler its buttons
 * report to, and the title and message string resources.
 */
package app.chat2;

import android.content.Context;

public final class BottomSheetParams {
    public final ChatEventHandler action;
    public final Context context;
    public final DeleteChatParams strings;

    public BottomSheetParams(Context context2, ChatEventHandler chatEventHandler, DeleteChatParams deleteChatParams) {
        this.context = context2;
        this.action = chatEventHandler;
        this.strings = deleteChatParams;
    }
}
