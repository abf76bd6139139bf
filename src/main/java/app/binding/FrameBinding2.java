/*
 * Abstract data-binding base for a screen made of one FrameLayout, inflated from the
 * tournament_brackets layout; subclasses supply onBind and the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.common.BaseViewModel;

public abstract class FrameBinding2 extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final FrameLayout frame;

    // The layout's viewModel variable (the brackets fragment sets it; no expression reads it).
    public BaseViewModel viewModel;

    static {
        INIT_MARKER = 0;
    }

    public FrameBinding2(Object bindingComponent, View root, FrameLayout frameLayout) {
        // Reserves no observable local fields, unlike the bindings that pass 1.
        super(bindingComponent, root, 0);
        this.frame = frameLayout;
    }

    public abstract void onBind();

    public static FrameBinding2 inflate(LayoutInflater inflater) {
        // The binding is created unattached, with a null parent, so the caller must add its root
        // to a container.
        return DataBindingUtil.inflate(inflater, R.layout.tournament_brackets, null, false);
    }
}
