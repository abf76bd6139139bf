/*
 * Builds and shows a confirmation dialog whose content comes entirely from a ConfirmationInput.
 * Each optional text in the input either fills its view and makes it visible or hides that view
 * when null, and the checkboxes start from the input's checked values. The confirm button gets an
 * InputDialogClickListener that reads the checkboxes, and the cancel button gets a
 * MultiActionClickListener. Each of these calls the matching input callback and then dismisses the
 * dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.ui.PrimaryButton;

import app.binding.ConfirmationModalBinding;
import ui.confirmation.ConfirmationInput;

public final class PromptDialog {
  public static void showPrompt(Context context, final ConfirmationInput input) {
    final ConfirmationModalBinding binding = ConfirmationModalBinding.inflate(LayoutInflater.from(context));
    final ConstraintLayout root = binding.root;
    // Not cancelable, so back presses and outside touches leave it open; the button listeners are
    // the only code here that dismisses it.
    final AlertDialog dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
    final Window window = dialog.getWindow();
    if (window != null) {
      // A color of 0 is fully transparent, so only the inflated layout's own background is drawn
      // behind the content.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
    final AppCompatTextView titleText = binding.title;
    final String title = input.title;
    if (title != null) {
      HeapInternal.suppress_android_widget_TextView_setText(titleText, title);
    } else {
      // 8 is View.GONE, so a missing title takes up no space in the layout rather than leaving a
      // blank line.
      titleText.setVisibility(8);
    }
    final AppCompatTextView messageText = binding.message;
    final String message = input.message;
    if (message != null) {
      HeapInternal.suppress_android_widget_TextView_setText(messageText, message);
    } else {
      messageText.setVisibility(8);
    }
    final CheckBox checkBox1 = binding.checkBox1;
    final String checkBox1Title = input.checkBox1Title;
    if (checkBox1Title != null) {
      HeapInternal.suppress_android_widget_TextView_setText(checkBox1, checkBox1Title);
      // Made visible explicitly (0 is View.VISIBLE) so the box shows whenever it has a title,
      // whatever the layout's default visibility is.
      checkBox1.setVisibility(0);
      final Boolean checkBox1Checked = input.checkBox1Checked;
      // A null checked value counts as unchecked: null gives false, TRUE gives true.
      HeapInternal.instrument_android_widget_CompoundButton_setChecked(checkBox1, checkBox1Checked != null && checkBox1Checked);
    } else {
      checkBox1.setVisibility(8);
    }
    final CheckBox checkBox2 = binding.checkBox2;
    final String checkBox2Title = input.checkBox2Title;
    if (checkBox2Title != null) {
      HeapInternal.suppress_android_widget_TextView_setText(checkBox2, checkBox2Title);
      checkBox2.setVisibility(0);
      final Boolean checkBox2Checked = input.checkBox2Checked;
      HeapInternal.instrument_android_widget_CompoundButton_setChecked(checkBox2, checkBox2Checked != null && checkBox2Checked);
    } else {
      checkBox2.setVisibility(8);
    }
    final PrimaryButton confirmButton = binding.button1;
    final String confirmButtonText = input.confirmButtonText;
    if (confirmButtonText != null) {
      confirmButton.setPrimaryButtonText(confirmButtonText);
      confirmButton.setVisibility(0);
      // The listener gets the binding itself, not the current checkbox values, so it reads
      // whatever the user toggled before pressing confirm.
      confirmButton.setClickListener(new InputDialogClickListener(0, input, binding, dialog));
    } else {
      confirmButton.setVisibility(8);
    }
    final PrimaryButton cancelButton = binding.button2;
    final String cancelButtonText = input.cancelButtonText;
    if (cancelButtonText != null) {
      cancelButton.setPrimaryButtonText(cancelButtonText);
      cancelButton.setVisibility(0);
      // Action 0 on MultiActionClickListener is the cancel path: it invokes onCancelButtonClick
      // and dismisses this dialog.
      cancelButton.setClickListener(new MultiActionClickListener(0, input, dialog));
    } else {
      cancelButton.setVisibility(8);
    }
    dialog.show();
  }
}
