/*
 * Declares the empty-state TextView, the standings RecyclerView and the DivisionUiModel item
 * variable for a data binding subclass. The constructor passes zero observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.standings.DivisionUiModel;

public abstract class RalreRelBaseBinding extends ViewDataBinding {

    public DivisionUiModel item;

    public final TextView emptyView;

    public final RecyclerView standingsList;

    public RalreRelBaseBinding(Object bindingComponent, View root, TextView emptyView, RecyclerView standingsList) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.standingsList = standingsList;
    }


}
