package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose only view is a FrameLayout. Subclasses implement onBind.
 */
public abstract class FrameBinding2 extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final FrameLayout frame;

    static {
        INIT_MARKER = 0;
    }

    public FrameBinding2(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.frame = frameLayout;
    }

    public abstract void onBind();
}
