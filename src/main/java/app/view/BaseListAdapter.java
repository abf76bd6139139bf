package app.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.fenrolin.mobile.common.BaseViewModel;

import vi.i_2;

/**
 * getItemViewType must return a layout resource id, because onCreateViewHolder inflates the view
 * type directly.
 */
public abstract class BaseListAdapter<T, VM extends BaseViewModel> extends ListAdapter<T, BindingViewHolder<T, VM>> {
    public static final int $stable = 0;
    /**
     * One view model instance is bound into every row.
     */
    private final VM viewModel;

    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback, VM viewModel) {
        super(diffCallback);
        i_2.f(diffCallback, "diffCallback");
        i_2.f(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public abstract int getItemViewType(int position);

    @Override
    public void onBindViewHolder(BindingViewHolder<T, VM> holder, int position) {
        i_2.f(holder, "holder");
        T item = getItem(position);
        VM viewModel = this.viewModel;
        i_2.f(viewModel, "viewModel");
        ViewDataBinding viewDataBinding = holder.binding;
        // Ids 3, 10 and 5 must match the data-binding variable ids in every inflated layout. Each
        // row gets the item, the view model and the position.
        viewDataBinding.setVariable(3, item);
        viewDataBinding.setVariable(10, viewModel);
        viewDataBinding.setVariable(5, Integer.valueOf(position));
        viewDataBinding.j();
    }

    @Override
    public BindingViewHolder<T, VM> onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        // The view type is used as the layout resource id.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false, null);
        i_2.e(binding, "inflate(layoutInflater, \u2026Id, this, attachToParent)");
        return new BindingViewHolder<>(binding);
    }
}
