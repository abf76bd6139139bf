/*
 * Shows the action dialog for one chat thread, chosen by the thread's type. Every call builds a
 * LoadChatThreadAction from the scope and dismiss state, which the handlers below take as their
 * shared callback. Coach notes and staff direct messages go to HideIxvaLiaDialog; direct messages,
 * teams and site announcements get a bottom sheet dialog built from BottomSheetParams; other types
 * show nothing.
 */
package app.chat2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.n3_2;
import androidx.databinding.ViewDataBinding;

import app.binding.DeleteConfirmBinding;
import app.chat.thread.CommThreadUiModel;
import app.ixvalia.HideIxvaLiaDialog;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.chat.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ThreadActionSheetLambda extends Lambda implements Function2 {
    public final ChatFragment fragment;
    public final CoroutineScope scope;

    public ThreadActionSheetLambda(ChatFragment chatFragment2, CoroutineScope coroutineScope) {
        super(2);
        this.fragment = chatFragment2;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommThreadUiModel chatThread = (CommThreadUiModel) obj;
        i0.c0_2 dismissState = (i0.c0_2) obj2;
        Intrinsics.checkNotNullParameter(chatThread, "thread");
        Intrinsics.checkNotNullParameter(dismissState, "dismissState");
        // Built once per call and handed to whichever handler the type selects.
        LoadChatThreadAction callback = new LoadChatThreadAction(this.scope, dismissState);
        ChatFragment chatFragment2 = this.fragment;
        BottomSheetParams bottomSheetParams;
        switch (chatThread.chatThreadType) {
            case COACH_NOTE:
            case STAFF_DIRECT_MESSAGE: {
                // These thread types are confirmed through their own dialog instead of the bottom sheet
                Context requireContext = chatFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Confirm gets the key lookup and the hide-or-delete logic; cancel only runs the
                // callback.
                DeleteConfirmLambda onConfirm = new DeleteConfirmLambda(chatFragment2, chatThread, callback);
                InvokeCallbackLambda onCancel = new InvokeCallbackLambda(callback);
                // The thread's title is passed to show, and this branch returns without building
                // the bottom sheet.
                new HideIxvaLiaDialog(requireContext, onConfirm, onCancel).show(chatThread.title);
                return Unit.INSTANCE;
            }
            case DIRECT_MESSAGE:
            case TEAM: {
                Context requireContext = chatFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ChatActionHandler handler = new ChatActionHandler(chatFragment2, chatThread, callback);
                // Differs from the SITE_ANNOUNCEMENT branch only in the string pair (n3_2.r there)
                // and the handler class.
                DeleteChatParams strings = n3_2.g;
                bottomSheetParams = new BottomSheetParams(requireContext, handler, strings);
                break;
            }
            case SITE_ANNOUNCEMENT: {
                Context requireContext2 = chatFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                ChatFragmentActionHandler handler = new ChatFragmentActionHandler(chatFragment2, chatThread, callback);
                DeleteChatParams strings = n3_2.r;
                bottomSheetParams = new BottomSheetParams(requireContext2, handler, strings);
                break;
            }
            // Any other thread type returns here with no dialog, and the callback is never run.
            default:
                return Unit.INSTANCE;
        }
        Context context = bottomSheetParams.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached, since the dialog takes the root view through
        // setView.
        DeleteConfirmBinding binding = (DeleteConfirmBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenrolin.mobile.client.R.layout.layout_bottom_sheet, null, false, null);
        TextView titleView = binding.titleText;
        DeleteChatParams strings = bottomSheetParams.strings;
        // Both texts are resolved from resource ids in the dialog's own context.
        HeapInternal.suppress_android_widget_TextView_setText(titleView, context.getString(strings.titleRes));
        String message = context.getString(strings.messageRes);
        HeapInternal.suppress_android_widget_TextView_setText(binding.messageText, message);
        View root = binding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Not cancelable, so back presses and outside touches don't close it; only the button
        // listeners set below act on it.
        Dialog dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
        dialog.show();
        // Both listeners receive the same params and dialog, so confirm and cancel report to one
        // shared handler.
        ConfirmClickListener confirmListener = new ConfirmClickListener(0, bottomSheetParams, dialog);
        binding.confirmButton.setOnClickListener(confirmListener);
        CancelClickListener cancelListener = new CancelClickListener(0, bottomSheetParams, dialog);
        binding.cancelButton.setOnClickListener(cancelListener);
        return Unit.INSTANCE;
    }
}
