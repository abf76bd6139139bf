/*
 * Abstract data binding base that holds a list, with an update hook for subclasses. It also has a
 * static inflater for the event_type_2 layout and a view model slot that is forwarded as a binding
 * variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerViewBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void updateView();

    // The event type screen's binding (layout event_type_2) and its view model variable (id 11),
    // as EventTypeFragment inflates and sets them.
    private Object viewModel;

    public static RecyclerViewBinding inflate(android.view.LayoutInflater inflater) {
        // DataBindingUtil chooses the binding class for event_type_2, and the result must be a
        // RecyclerViewBinding. A null parent with false leaves the root unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.event_type_2, null, false);
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        // Also hands the value to the concrete binding as variable 11. The handled flag that comes
        // back is ignored.
        setVariable(11, viewModel);
    }
}
