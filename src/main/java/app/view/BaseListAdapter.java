/*
 * RecyclerView list adapter that inflates a data-binding layout per view type and binds each row
 * to its item, a shared view model and its position. ListAdapter diffs each submitted list with
 * the given callback. onCreateViewHolder and onBindViewHolder then work with BindingViewHolder,
 * whose binding is the only per-row state.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.fenrolin.mobile.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<T, VM extends BaseViewModel> extends ListAdapter<T, BindingViewHolder<T, VM>> {
    public static final int $stable = 0;
    /**
     * This one view model instance is bound into every row.
     */
    private final VM viewModel;

    public BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback, VM viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * Subclasses must return a data-binding layout resource id here, since onCreateViewHolder
     * inflates it directly.
     */
    @Override
    public abstract int getItemViewType(int position);

    @Override
    public void onBindViewHolder(BindingViewHolder<T, VM> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = getItem(position);
        VM viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ViewDataBinding viewDataBinding = holder.binding;
        // 3, 10 and 5 are generated binding variable ids; setVariable returns false and has no
        // effect for a variable that a layout does not declare.
        viewDataBinding.setVariable(3, item);
        viewDataBinding.setVariable(10, viewModel);
        viewDataBinding.setVariable(5, Integer.valueOf(position));
        // Applies the new values now rather than on the next frame, so a recycled row is not drawn
        // with its previous item.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public BindingViewHolder<T, VM> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is used as the layout resource id.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, \u2026Id, this, attachToParent)");
        return new BindingViewHolder<>(binding);
    }
}
