/*
 * Hands the team detail screen's views, found by id through viewIdMap, to the TabPagerBinding
 * base, and binds no values. executeBindings only clears the pending bits, and invalidateAll sets
 * bit 2 and requests a rebind. setVariable accepts id 10 for a TeamDetailViewModel without keeping
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.teamdetails.TeamDetailViewModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public final class TeamDetailBinding extends TabPagerBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public TeamDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots cover indices 0 to 8: 0 is the root and 1 to 8 are the ids in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private TeamDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base arguments in order are slot 8 chat_button, 5 tab_layout, 2 team_avatar, 4
        // team_detail, 1 the loading bar, 3 team_name and 6 view_pager. Slot 7, bottom_container,
        // is read only into a local.
        super(bindingComponent, view, (Button) bindings[8], (TabLayout) bindings[5], (CircleAvatarView) bindings[2],
                (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[6]);
        mDirtyFlags = -1L;
        LinearLayout bottomContainer = (LinearLayout) bindings[7];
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
		// Only id 10 returns true. The cast in the else branch still runs, so a value of another
		// type throws.
		if(10 != i);
		else{
            // the view model is accepted but not bound by this layout
            TeamDetailViewModel viewModel = (TeamDetailViewModel)obj;
			flag = true;
		}
		return flag;
	}
    static {
        viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.team_detail_loading, 1);
		viewIdMap.put(R.id.team_avatar, 2);
		viewIdMap.put(R.id.team_name, 3);
		viewIdMap.put(R.id.team_detail, 4);
		viewIdMap.put(R.id.tab_layout, 5);
		viewIdMap.put(R.id.view_pager, 6);
		viewIdMap.put(R.id.bottom_container, 7);
		viewIdMap.put(R.id.chat_button, 8);
    }
}
