/*
 * Click handler that records the click through HeapInternal and then dismisses the AlertDialog it
 * was built with. The owner value picks a switch branch, but every branch performs those same two
 * steps in the same order, including the default branch taken for any value other than 0 or 1.
 */
package app.ixvalia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.chat.ixvalia.SendIxvaLiaToTeamFragment;
import com.fenrolin.mobile.client.home.HomeFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int owner;

    public DismissDialogClickListener(AlertDialog alertDialog, int owner) {
        this.owner = owner;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        int owner = this.owner;
        Dialog dialog = this.dialog;
        // owner is fixed at construction, so one listener takes the same branch for its whole
        // lifetime.
        switch (owner) {
            case 0: {
                int value = SendIxvaLiaToTeamFragment.DIALOG_ID;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
                break;
            }
            case 1: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
                break;
            }
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
            }
        }
    }
}
