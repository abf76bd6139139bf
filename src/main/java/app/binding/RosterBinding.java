/*
 * Abstract data binding for a roster layout with two lists and a frame container, plus a public
 * RosterViewModel field that subclasses bind from.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolin.mobile.client.eventdetails.RosterViewModel;

public abstract class RosterBinding extends ViewDataBinding {
    public static final int UNSET;
    public RosterViewModel viewModel;
    public final RecyclerView rosterRecycler;
    public final FrameLayout container;
    public final RecyclerView secondaryRecycler;

    static {
        UNSET = 0;
    }

    public RosterBinding(Object _bindingComponent, View _root, RecyclerView rosterRecycler, FrameLayout container, RecyclerView secondaryRecycler) {
        // One observed-field slot, so subclasses can register a single LiveData, at index 0.
        super(_bindingComponent, _root, 1);
        this.rosterRecycler = rosterRecycler;
        this.container = container;
        this.secondaryRecycler = secondaryRecycler;
    }
}
