/*
 * Binds a standings row layout but evaluates no expressions. The constructor maps six views and
 * passes only the titles container to the base, executeBindings just clears the dirty bits, and
 * onFieldChange always returns false because nothing is observed. setVariable accepts ids 3, 5 and
 * 10 by casting the value to the expected type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.standings.DivisionContent;

import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.teamdetails.standings.RalreRelViewModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class RalreRelBindingImpl extends LinearBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;


    public RalreRelBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
        // Six slots: 1 to 5 are found by id, and slot 0, the root, by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RalreRelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[5]);
        // The casts only check the view types; these views are not kept.
        LinearLayout containerDetails = (LinearLayout) bindings[1];
        TextView indexView = (TextView) bindings[2];
        CircleAvatarView logo = (CircleAvatarView) bindings[3];
        TextView teamName = (TextView) bindings[4];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 marks a pending pass, which executeBindings clears.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Each accepted id casts its value, so a wrong type throws ClassCastException. For id 5, a
        // null value also throws NullPointerException when unboxed.
        if (3 == variableId) {
            DivisionContent.StandingsContent standings = (DivisionContent.StandingsContent) object;
        }
        else if (5 == variableId) {
            ((Integer) object).intValue();
        }
        else {
            // Id 10 is the last accepted id; any other returns false.
            if (10 != variableId) {
                return false;
            }
            RalreRelViewModel viewModel = (RalreRelViewModel) object;
        }
        return true;
    }


    static {
        sViewsWithIds.put(R.id.container_details, 1);
        sViewsWithIds.put(R.id.index_view, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.team_name, 4);
        sViewsWithIds.put(R.id.container_titles, 5);
    }
}
