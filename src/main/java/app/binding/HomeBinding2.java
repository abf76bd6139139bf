/*
 * Hands the home screen's loading bar, swipe-refresh container and list, found by id through
 * viewIdMap, to the RefreshListBinding base, and binds no values. executeBindings only clears the
 * pending bits, invalidateAll sets bit 2 and requests a rebind, and setVariable accepts id 11
 * without keeping the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.home.HomeViewModel;

public final class HomeBinding2 extends RefreshListBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public HomeBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots are used: 0 is the root and 1 to 3 are the ids in viewIdMap, in the order the
        // base constructor receives them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
            return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean flag = false;
		// Only id 11 returns true. The cast in the else branch still runs, so a value that is not
		// a HomeViewModel throws.
		if(11 != i);
		else{
		    // the view model is accepted but not bound by this layout
		    HomeViewModel viewModel = (HomeViewModel)obj;
			flag = true;
		}
		return flag;
	}
    static {
        viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.events_loading, 1);
		viewIdMap.put(R.id.home_container, 2);
		viewIdMap.put(R.id.rv_home, 3);
    }

	/**
	 * Overrides the base method with an empty body, so calling setLoading has no effect on this
	 * layout.
	 */
	@Override
	public final void setLoading() {

	}
}
