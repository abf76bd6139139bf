/*
 * Holds two RecyclerViews for view binding. getRoot returns rootList, the one passed as root, and
 * secondaryList is exposed for callers to set up separately.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPairBinding2 implements androidx.viewbinding.ViewBinding {
    public final RecyclerView rootList;

    public final RecyclerView secondaryList;

    public RecyclerPairBinding2(RecyclerView root, RecyclerView secondaryList) {
        this.rootList = root;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        return rootList;
    }

}
