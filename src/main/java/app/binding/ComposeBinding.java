/*
 * Wraps two ComposeView instances, the root and a header view, so callers can give each its own
 * Compose content. The constructor stores both without any lookup, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {

    @NonNull public final ComposeView rootView;

    @NonNull public final ComposeView headerView;

    public ComposeBinding(@NonNull ComposeView rootView, @NonNull ComposeView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
