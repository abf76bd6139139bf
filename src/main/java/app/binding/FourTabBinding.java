/*
 * View-binding holder for a screen with a list and four count cards, each card itself a
 * DataCountCardBinding. The constructor only stores references, and getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FourTabBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;

	public final RecyclerView recyclerView;


	public final DataCountCardBinding tabOne;

	public final DataCountCardBinding tabTwo;

	public final DataCountCardBinding tabThree;

	public final DataCountCardBinding tabFour;

	/**
	 * Nothing is checked for null here, so whichever code builds this object must find every view
	 * first.
	 */
	public FourTabBinding(ConstraintLayout rootView, RecyclerView recyclerView,
	                      DataCountCardBinding tabOne, DataCountCardBinding tabTwo,
	                      DataCountCardBinding tabThree, DataCountCardBinding tabFour) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.tabOne = tabOne;
		this.tabTwo = tabTwo;
		this.tabThree = tabThree;
		this.tabFour = tabFour;
	}


	@Override
	public final View getRoot() {
		return rootView;
	}

}
