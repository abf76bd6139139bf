/*
 * Wraps a ComposeView in a FrameLayout that is GONE from construction on, and exposes the inner
 * view through a field and an accessor.
 */
package app.seldevel.internal;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeHostView extends FrameLayout {

    public final ComposeView composeView;

    public ComposeHostView(Context context) {
        super(context, null, 0);
        composeView = new ComposeView(context, null, 6);
        setVisibility(GONE);
        addView(composeView);
    }

    public final ComposeView getComposeView$seldevel_release() {
        return composeView;
    }
}
