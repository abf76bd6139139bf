/*
 * Binds a team standing detail row. The rank goes into title and the team name into subtitle, both
 * read from the teamStanding of the handler set through setVariable. setVariable stores the
 * handler, marks bit 1 dirty and asks for a rebind; executeBindings then reads and clears the
 * flags and writes the text only when bit 1 or bit 8 is set. The logo, games, win, loss, tie and
 * point views are found by id but not written here.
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

public final class RalreRelDetailBinding extends BaseTextBinding {

    /**
     * Id table for the six views without binding expressions. Slots 1 and 2 are absent because
     * mapBindings finds title and subtitle by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the handler changed and bit 8 means a full rebind was requested; starting at -1
     * sets both.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.gp_view, 4);
        sViewsWithIds.put(R.id.win_view, 5);
        sViewsWithIds.put(R.id.loss_view, 6);
        sViewsWithIds.put(R.id.tie_view, 7);
        sViewsWithIds.put(R.id.final_point_view, 8);
    }

    public RalreRelDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RalreRelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        TextView finalPointView = (TextView) bindings[8];
        TextView gpView = (TextView) bindings[4];
        CircleAvatarView logo = (CircleAvatarView) bindings[3];
        TextView lossView = (TextView) bindings[6];
        TextView tieView = (TextView) bindings[7];
        TextView winView = (TextView) bindings[5];
        title.setTag(null);
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setVariable call that arrives
            // during the bind marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DivisionContent.TeamContent handler = this.handler;
        String rankString = null;
        String name = null;
        int rank = 0;
        // 9 is bit 1 | bit 8, so either a new handler or invalidateAll triggers the update.
        boolean isHandler = ((dirtyFlags & 9) != 0);

        if (isHandler) {
            RalreRel standing = null;

            if (handler != null) {
                standing = handler.teamStanding;
            }

            if (standing != null) {
                rank = standing.getRank();
                name = standing.getName();
            }

            // With no handler or no standing, rank stays 0, so title shows "0" and subtitle gets
            // null; a standing with rank 3 gives title "3".
            rankString = String.valueOf(rank);
        }

        if (isHandler) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, rankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitle, name);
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

        // Id 3 is the only variable that is stored and triggers a rebind. Ids 5 and 10 are
        // accepted with just a cast, and id 5 is unboxed, so a null Integer throws
        // NullPointerException.
        if (3 == variableId) {
            handler = (DivisionContent.TeamContent) value;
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
