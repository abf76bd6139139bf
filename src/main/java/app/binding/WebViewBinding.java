package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout holding a WebView, with no observed local fields.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final WebView webView;

  public WebViewBinding(Object component, View root,
      WebView webView) {
    super(component, root, 0);
    this.webView = webView;
  }

  public abstract void updateWebView();
}
