/*
 * Holds typed references to a form with title and body edit fields, a progress bar and a send
 * button, and has no layout variables; the 0 passed to the parent means no observable fields are
 * watched.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class NoteEditBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final AppCompatEditText noteEdit;

  public final ProgressBar progressBar;

  public final Button sendButton;

  public final AppCompatEditText titleEdit;

  public NoteEditBinding(Object _bindingComponent, View _root,
      AppCompatEditText noteEdit, AppCompatEditText titleEdit, ProgressBar progressBar,
      Button sendButton) {
    super(_bindingComponent, _root, 0);
    this.noteEdit = noteEdit;
    this.titleEdit = titleEdit;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
  }
}
