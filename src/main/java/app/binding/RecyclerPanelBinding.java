/*
 * Holds a constraint-layout root and one RecyclerView, both supplied to the constructor. getRoot
 * returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    public RecyclerPanelBinding(ConstraintLayout rootView, RecyclerView recycler) {
        this.root = rootView;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
