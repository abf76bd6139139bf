/*
 * Turns a click into one of two actions chosen by the integer action code, with three untyped
 * slots whose meaning depends on that code. Code 0 reads both checkbox states from a confirmation
 * binding, passes them to the input's confirm callback and then dismisses the dialog. Any other
 * code reports a site selection from a drawer adapter. Each branch casts the slots, so a caller
 * passing the wrong objects for its code gets a ClassCastException at click time.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.data.model.SiteWithUsers;

import app.binding.ConfirmationModalBinding;
import ui.confirmation.ConfirmationInput;
import app.main.DrawerNavAdapter;
import app.main.SiteSelectionListener;

public final class InputDialogClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick: 0 handles the confirmation button, and every other value,
   * negatives included, handles a drawer site row.
   */
  public final int action;
  public final Object owner;
  public final Object data;
  public final Object extra;

  @Override public final void onClick(View view) {
    switch (action) {
      case 0:
        ConfirmationInput input = (ConfirmationInput) this.owner;
        ConfirmationModalBinding binding = (ConfirmationModalBinding) this.data;
        Dialog dialog = (AlertDialog) this.extra;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        Boolean checkbox1Checked = binding.checkBox1.isChecked();
        Boolean checkbox2Checked = binding.checkBox2.isChecked();
        // The callback runs before dismiss, and gets the checkbox states as they are at click
        // time, not as they were when the dialog was built.
        input.onConfirmButtonClick.invoke(checkbox1Checked, checkbox2Checked);
        dialog.dismiss();
        break;
      default:
        DrawerNavAdapter owner = (DrawerNavAdapter)this.owner;
        SiteWithUsers siteWithUsers = (SiteWithUsers)this.data;
        final String name = (String)this.extra;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        SiteSelectionListener siteSelectionListener = owner.siteSelectionListener;
        // With no listener set on the adapter, the click does nothing beyond the HeapInternal
        // call.
        if (siteSelectionListener != null) {
          siteSelectionListener.onSiteSelected(siteWithUsers.getSite().getSiteId(), name);
        }
        break;
    }
  }

  public InputDialogClickListener(final int action, final Object owner, final Object data, final Object extra) {
    this.action = action;
    this.owner = owner;
    this.data = data;
    this.extra = extra;
  }
}
