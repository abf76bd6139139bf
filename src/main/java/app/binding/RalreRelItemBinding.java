/*
 * Binds a standings list row. The rank and team name come from the teamStanding of the TeamContent
 * held in viewModel and go into rankText and nameText. setVariable with id 3 stores that object,
 * sets dirty bit 1 and requests a rebind. executeBindings then snapshots and clears the flags
 * under the lock and writes both texts when bit 1 or the invalidateAll bit 8 is set.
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
import com.fenrolin.mobile.data.entity.RalreRel;

public final class RalreRelItemBinding extends StandingsItemBaseBinding {

    /**
     * Only the logo and the standing container are found by id. Slots 1 and 2, rankText and
     * nameText, come from their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.container_standing, 4);
    }

    public RalreRelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the two tagged text views, and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RalreRelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[4],
                (TextView) bindings[1],
                (CircleAvatarView) bindings[3],
                (TextView) bindings[2]);

        // Tags on the tagged views and the root are cleared once mapBindings has found them.
        rankText.setTag(null);
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DivisionContent.TeamContent viewModel = this.viewModel;
        String rankString = null;
        String name = null;
        int rank = 0;
        // Mask 9 combines bit 1, set when viewModel is assigned, and bit 8, set by invalidateAll.
        boolean isViewModel = ((dirtyFlags & 9) != 0);

        if (isViewModel) {
            RalreRel standing = null;

            if (viewModel != null) {
                standing = viewModel.teamStanding;
            }

            if (standing != null) {
                rank = standing.getRank();
                name = standing.getName();
            }

            // A missing viewModel or standing leaves rank at 0, so rankText reads "0" and nameText
            // receives null.
            rankString = String.valueOf(rank);
        }

        if (isViewModel) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rankText, rankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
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
            mDirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean found = true;

        // Only id 3 changes state. Id 5 must be a non-null Integer because it is unboxed, and id
        // 10 is only cast to RalreRelViewModel.
        if (3 == variableId) {
            viewModel = (DivisionContent.TeamContent) value;
            synchronized (this) {
                mDirtyFlags |= 1;
            }

            notifyPropertyChanged(3);
            requestRebind();
        } else if (5 == variableId) {
            Integer r = (Integer) value;
            int unwrapped = r.intValue();
        } else if (10 == variableId) {
            RalreRelViewModel r = (RalreRelViewModel) value;
        } else {
            found = false;
        }

        return found;
    }
}
