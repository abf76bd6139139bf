package app.chat.thread;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.accompanist.web.AccompanistWebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriClickWebViewClient extends AccompanistWebViewClient {
    public final Function1<Uri, Unit> onUriClick;

    @SuppressWarnings("unchecked")
    public UriClickWebViewClient(Function1<? super Uri, Unit> onUriClick) {
        super();
        this.onUriClick = (Function1<Uri, Unit>) onUriClick;
    }

    // Every navigation is handed to the callback instead of loading inside the view
    @Override
    public final boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
        // A null request or URL is ignored.
        if (request != null) {
            Uri uri = request.getUrl();
            if (uri != null) {
                onUriClick.invoke(uri);
            }
        }
        // The result is true even then, so the view never navigates by itself.
        return true;
    }
}
