/*
 * Abstract data-binding base that only holds a LinearLayout container and passes zero observable
 * field slots to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    public final LinearLayout container;

    public LinearBinding(Object bindingComponent, View root, LinearLayout lLayout) {
        super(bindingComponent, root, 0);
        this.container = lLayout;
    }
}
