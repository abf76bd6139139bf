/*
 * Holds a list layout's root constraint layout and its RecyclerView, and returns the root as the
 * binding's view so callers can attach or inflate it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public ContentListBinding(ConstraintLayout root, RecyclerView recyclerView) {

        this.root = root;
        this.recyclerView = recyclerView;

    }

    @Override
    public final View getRoot() {
        return root;
    }

}
