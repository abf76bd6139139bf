/*
 * Binds the event details screen. The tab bar, pager, two Compose areas and canceled overlay are
 * taken from the array that mapBindings fills and passed to TabPagerBinding2 in that superclass's
 * argument order. executeBindings evaluates nothing and only clears the dirty flags. The
 * constructor tags the root with this binding and ends with invalidateAll, so the first rebind is
 * scheduled only after all fields are assigned.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.eventdetails.EventDetailsViewModel;

public final class EventDetailsBinding extends TabPagerBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_view_top_section, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.compose_view_buttons, 4);
        sViewsWithIds.put(R.id.canceled_view, 5);
    }

    public EventDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout at index 0 and the five ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root ConstraintLayout, is passed in as a view field and also has its tag
        // cleared below.
        super(
                bindingComponent,
                root,
                (View) bindings[5],
                (ComposeView) bindings[4],
                (ComposeView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Any non-zero value works here; it keeps hasPendingBindings true until
            // executeBindings sets the flags back to 0.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 11 is recognised. The value is cast to EventDetailsViewModel, which throws on
        // another type, and is then dropped without a rebind.
        boolean found = true;

        if (11 == variableId) {
            EventDetailsViewModel r = (EventDetailsViewModel) value;
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final void updatePager() {
    }
}
