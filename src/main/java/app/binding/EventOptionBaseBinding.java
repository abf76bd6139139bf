/*
 * Declares the views and the view model slot for bindings of the event option layout. A concrete
 * subclass supplies setViewModel and the binding pass, and inflate asks DataBindingUtil for the
 * binding of layout event_option_3.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.event.option.EventOptionViewModel;

public abstract class EventOptionBaseBinding extends ViewDataBinding {

    public final static int sDefaultFlag = 0;

    public EventOptionViewModel viewModel;

    public final Button optionButton;

    public final ConstraintLayout container;

    public final RecyclerView optionsList;

    public final TextView titleView;

    public EventOptionBaseBinding(Object bindingComponent, View root, Button optionButton, ConstraintLayout container, RecyclerView optionsList, TextView titleView) {
        // Reserves one local field slot, so a subclass can observe one observable value through
        // the data binding library.
        super(bindingComponent, root, 1);
        this.optionButton = optionButton;
        this.container = container;
        this.optionsList = optionsList;
        this.titleView = titleView;
    }

    public abstract void setViewModel(EventOptionViewModel viewModel);

    public static EventOptionBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot to a
        // container. The generic result is cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.fenrolin.mobile.client.R.layout.event_option_3, null, false);
    }
}
