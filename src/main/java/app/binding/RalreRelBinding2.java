/*
 * Shows a DivisionUiModel's title in emptyView. setVariable with id 3 stores the item and sets
 * dirty bit 1, and m() from the constructor sets bit 8. h() snapshots and clears the mask, then
 * writes the title through TextBindingAdapters.setText whenever bit 1 or bit 8 was set. k()
 * reports true while any bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapters;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel;
import app.standings.DivisionUiModel;

public final class RalreRelBinding2 extends RalreRelBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_empty_view, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.rv_team_standing, 4);
    }


    public long mDirtyFlags;

    public RalreRelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Lets the mapped views be handed to the superclass constructor.
    private RalreRelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyView is slot 1, which has no entry in sViewsWithIds and is found by its layout tag.
        // The list is slot 4, rv_team_standing.
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        this.emptyView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    @Override
    public final void h() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DivisionUiModel divisionUiModel = this.item;
        java.lang.String stringTitle = null;

        // Mask 9 means bit 1 or bit 8. For example, setting item after the first pass gives a mask
        // of 1, and 1 & 9 = 1, so the new title is read. A null item writes a null title.
        if ((dirtyFlags & 9) != 0) {
            if (divisionUiModel != null) {
                stringTitle = divisionUiModel.title;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            TextBindingAdapters.setText(this.emptyView, stringTitle);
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
            // The mask is assigned rather than ORed, so the first pass after construction always
            // sees bit 8.
            mDirtyFlags = 8;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.item = (DivisionUiModel) variable;
            synchronized (this) {
                // OR keeps bit 8 if the first pass has not run yet.
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            r();
        } else if (5 == variableId) {
            ((Integer) variable).intValue();
        } else {
            if (10 != variableId) {
                return false;
            }
            // Ids 5 and 10 return true without setting a dirty bit. Id 5 needs a non-null Integer
            // because it is unboxed, and id 10 needs a RalreRelViewModel or null.
            RalreRelViewModel viewModel = (RalreRelViewModel) variable;
        }
        return true;
    }

}
