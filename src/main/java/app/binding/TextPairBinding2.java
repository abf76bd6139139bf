/*
 * Holds two TextViews for view binding. getRoot returns rootView, the one passed as root, and
 * valueView is exposed for callers to set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public final class TextPairBinding2 implements androidx.viewbinding.ViewBinding {
    public final TextView rootView;

    public final TextView valueView;

    public TextPairBinding2(TextView root, TextView valueView) {
        this.rootView = root;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
