/*
 * Holds two ComposeView references for view binding. getRoot returns the one passed as root, and
 * contentView is exposed separately for callers.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposePairBinding implements androidx.viewbinding.ViewBinding {
    public final ComposeView rootView;

    public final ComposeView contentView;

    public ComposePairBinding(ComposeView root, ComposeView contentView) {
        this.rootView = root;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
