/*
 * Abstract data-binding base for the event feed screen. It holds the empty-state text and the
 * list, plus the view model that a subclass's setViewModel receives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.eventdetails.EventFeedViewModel;

public abstract class EventFeedBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final TextView emptyText;
    public final RecyclerView feedList;
    public EventFeedViewModel viewModel;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Takes the root first and bindingComponent last, unlike the other bindings here, then hands
     * them to ViewDataBinding with one observable field slot.
     */
    public EventFeedBinding(View root, TextView textView, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.emptyText = textView;
        this.feedList = recyclerView;
    }

    public abstract void setViewModel(EventFeedViewModel viewModel);
}
