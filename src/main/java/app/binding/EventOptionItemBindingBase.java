package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.event.BaseEventOptionViewModel;
import com.fenrolin.mobile.client.event.option.model.EventOptionItemModel;

/**
 * Written from its one subclass, EventOptionItemBinding: the base holding the row's two variables,
 * the option and the view model.
 */
public abstract class EventOptionItemBindingBase extends ViewDataBinding {
    public EventOptionItemModel option;
    public BaseEventOptionViewModel viewModel;

    public EventOptionItemBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
