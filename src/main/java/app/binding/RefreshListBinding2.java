/*
 * Abstract data-binding base for a chat threads screen, with a new-chat button, a disabled-state
 * Group, a SwipeRefreshLayout, a loading ProgressBar, a ComposeView and an included empty-state
 * CardTextBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final FloatingActionButton buttonNewChat;

  public final Group chatDisabled;

  public final SwipeRefreshLayout refresh;

  public final ProgressBar chatThreadsLoading;

  public final CardTextBinding emptyChatView;

  public final ComposeView compose;

  /**
   * Each parameter goes into the field with the matching purpose, for example fab to
   * buttonNewChat, group to chatDisabled and emptyState to emptyChatView, regardless of the order
   * the fields are declared in.
   */
  public RefreshListBinding2(Object component, View root,
      FloatingActionButton fab, Group group,
      SwipeRefreshLayout refresh, ProgressBar progress,
      ComposeView compose, CardTextBinding emptyState) {
    super(component, root, 0);
    this.buttonNewChat = fab;
    this.chatDisabled = group;
    this.refresh = refresh;
    this.chatThreadsLoading = progress;
    this.compose = compose;
    this.emptyChatView = emptyState;
  }

  public abstract void updateRefresh();

  public static RefreshListBinding2 inflate(android.view.LayoutInflater inflater) {
    // Inflates layout chat_threads without a parent and without attaching it, so the caller has to
    // place the root view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.chat_threads, null, false);
  }
}
