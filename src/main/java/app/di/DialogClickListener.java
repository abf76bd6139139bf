/*
 * Dialog button listener whose behaviour is set by the number given at construction. Kind 0 passes
 * the click to BaseFragment.onDialogClick; any other value reports the click to HeapInternal and
 * then dismisses the dialog.
 */
package app.di;

import android.content.DialogInterface;

import com.briravik.android.internal.HeapInternal;

import com.fenrolin.mobile.common.BaseActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the shared click behaviours this listener runs
    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any value other than 0, including negative numbers, takes the default branch.
        switch (this.kind) {
            case 0:
                BaseFragment.onDialogClick(dialogInterface, i);
                return;
            default:
                int defaultValue = BaseActivity.DEFAULT_VALUE;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // The click is reported before the dialog is closed.
                dialogInterface.dismiss();
                return;
        }
    }
}
