/*
 * Gives data binding subclasses a base that passes zero as the count of observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
