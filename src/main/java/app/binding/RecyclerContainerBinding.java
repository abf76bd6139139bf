/*
 * Abstract data binding base that holds a list and observes no fields. Its constructor takes the
 * root, the list and the component in that order and reorders them for ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerContainerBinding(final View view, final RecyclerView recyclerView, final Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
