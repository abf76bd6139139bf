/*
 * WebView client for htmlView that never lets the view navigate by itself; the URL of each
 * intercepted load request goes to onUriClick.
 */
package app.chat.thread;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public final class UriClickWebViewClient extends j8.b_2 {
    public final ui.l_2<Uri, ii.s_2> onUriClick;

    @SuppressWarnings("unchecked")
    public UriClickWebViewClient(ui.l_2<? super Uri, ii.s_2> onUriClick) {
        super();
        this.onUriClick = (ui.l_2<Uri, ii.s_2>) onUriClick;
    }

    // Every navigation is handed to the callback instead of loading inside the view
    @Override
    public final boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                onUriClick.r(uri);
            }
        }
        // True is returned even when request or its URL is null, so such loads are blocked without
        // calling the callback.
        return true;
    }
}
