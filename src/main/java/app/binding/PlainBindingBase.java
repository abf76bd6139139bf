/*
 * Data-binding base with no observed fields that takes the root first, then the binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
