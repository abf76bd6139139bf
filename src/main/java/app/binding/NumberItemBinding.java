/*
 * Binds a list item made of a LinearLayout root and one TextView found by the tv_number id, and
 * binds no data. The constructor sets the single dirty bit 1 through m, h clears it and k reports
 * whether it is set. p returns false for any input and u returns true for any input, and neither
 * stores anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.R;

public final class NumberItemBinding extends NumberItemBindingBase {

    /**
     * Maps tv_number to slot 1, the TextView handed to the base constructor; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public NumberItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 2, null, viewIdMap));
    }

    private NumberItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

	@Override
	public final void h() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean k() {
		synchronized (this) {
            return mDirtyFlags != 0;
		}
	}

	@Override
	public final void m() {
		synchronized (this) {
			// Assigns bit 1 instead of ORing it in, since it is the only bit this binding uses.
			mDirtyFlags = 1L;
		}
		r();
	}

	@Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

	@Override
	public final boolean u(int i, Object obj) {
		return true;
	}
    static {
        viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_number, 1);
    }
}
