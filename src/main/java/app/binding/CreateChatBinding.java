/*
 * Abstract data binding base for a layout with a progress bar, a list and an empty-state text,
 * plus a view model field. Concrete bindings supply setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.chat.CreateChatViewModel;

public abstract class CreateChatBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView emptyView;

    public CreateChatViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CreateChatBinding(final Object bindingComponent, final View view, final ProgressBar progressBar, final RecyclerView recyclerView, final TextView emptyView) {
        // The 1 reserves one observable slot that the concrete binding can register. The other
        // abstract bases in these files pass 0.
        super(bindingComponent, view, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(final CreateChatViewModel viewModel);
}
