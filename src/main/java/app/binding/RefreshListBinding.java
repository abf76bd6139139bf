/*
 * Declares the data-binding base for a refreshable list screen with a progress bar, a
 * swipe-refresh layout and a recycler view. setLoading is left to the generated subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrolin.mobile.client.R;

public abstract class RefreshListBinding
  extends ViewDataBinding
{
  public static final int includeCount;
  public final RecyclerView list;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout refreshLayout;
  
  static
  {
    includeCount = 0;
  }
  
  public RefreshListBinding(Object bindingComponent, View root, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView list)
  {
    // The 0 means this binding tracks no observable local fields.
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }
  
  public abstract void setLoading();

  /** Inflates home_2, which the binder mapper binds with HomeBinding2. */
  public static RefreshListBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no binding component, so the caller must attach the returned root
    // itself.
    return (RefreshListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_2, null, false, null);
  }
}
