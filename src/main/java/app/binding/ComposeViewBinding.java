/*
 * Abstract data binding base that gives a binding a typed composeView field. It passes zero to
 * ViewDataBinding as its count of observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ComposeView composeView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ComposeViewBinding(final Object bindingComponent, final View view, final ComposeView composeView) {
        super(bindingComponent, view, 0);
        this.composeView = composeView;
    }
}
