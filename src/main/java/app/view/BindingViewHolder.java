/*
 * Holds the data binding for one RecyclerView row and uses the binding's root view as the row
 * view.
 */
package app.view;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.common.BaseViewModel;

public final class BindingViewHolder<T, VM extends BaseViewModel> extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
