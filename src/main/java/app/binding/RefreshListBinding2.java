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

  public final FloatingActionButton fab;

  public final Group group;

  public final SwipeRefreshLayout refresh;

  public final ProgressBar progress;

  /**
   * A nested binding for an included layout, not a single view.
   */
  public final EmptyStateBinding emptyState;

  public final ComposeView compose;

  /**
   * Parameter order differs from field order: compose comes before emptyState.
   */
  public RefreshListBinding2(Object component, View root,
      FloatingActionButton fab, Group group,
      SwipeRefreshLayout refresh, ProgressBar progress,
      ComposeView compose, EmptyStateBinding emptyState) {
    super(component, root, 0);
    this.fab = fab;
    this.group = group;
    this.refresh = refresh;
    this.progress = progress;
    this.compose = compose;
    this.emptyState = emptyState;
  }

  public abstract void updateRefresh();
}
