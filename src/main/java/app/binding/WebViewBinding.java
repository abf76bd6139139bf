/*
 * Abstract data-binding base for a tournament about screen that holds a WebView and a
 * BaseViewModel variable, plus an abstract updateWebView hook and an inflate helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.common.BaseViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final WebView webView;

  public WebViewBinding(Object component, View root,
      WebView webView) {
    // Registers no observable local fields, so changes to the view model do not trigger a rebind
    // through this base.
    super(component, root, 0);
    this.webView = webView;
  }

  public abstract void updateWebView();

  // The layout's viewModel variable (the about tab sets it; no expression reads it).
  public BaseViewModel viewModel;

  /**
   * Only stores the reference; it does not mark dirty flags and does not request a rebind.
   */
  public void setViewModel(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static WebViewBinding inflate(LayoutInflater inflater) {
    // Inflates tournament_about without a parent and detached, and DataBindingUtil returns the
    // concrete class that is registered for that layout.
    return DataBindingUtil.inflate(inflater, R.layout.tournament_about, null, false);
  }
}
