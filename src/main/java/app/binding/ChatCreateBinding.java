/*
 * Holds typed references to four views of one layout, a button container, a recipient list, a
 * loading indicator and a message button; a concrete subclass finds these views and passes them in
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatCreateBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final FrameLayout buttonLayout;

  public final RecyclerView chatRecipientList;

  public final ProgressBar loadingBar;

  public final Button messageButton;

  public ChatCreateBinding(Object _bindingComponent, View _root,
      FrameLayout buttonLayout, RecyclerView chatRecipientList, ProgressBar loadingBar,
      Button messageButton) {
    // The trailing 0 tells the base class that this layout watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.buttonLayout = buttonLayout;
    this.chatRecipientList = chatRecipientList;
    this.loadingBar = loadingBar;
    this.messageButton = messageButton;
  }
}
