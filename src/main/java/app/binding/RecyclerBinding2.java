/*
 * View-binding holder for a ConstraintLayout root containing a single RecyclerView; it stores both
 * references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public final RecyclerView recyclerView;

	public RecyclerBinding2(ConstraintLayout rootView, RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
