/*
 * Holds an inflated linear layout and the recycler view inside it as a view binding; getRoot
 * returns the layout, and nothing is looked up or inflated here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(final LinearLayout rootView, final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
