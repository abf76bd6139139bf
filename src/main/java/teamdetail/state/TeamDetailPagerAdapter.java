/*
 * Serves a prepared list of fragments to a ViewPager2: page i is the fragment at index i, and the
 * page count is the list size.
 */
package teamdetail.state;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TeamDetailPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public TeamDetailPagerAdapter(ArrayList arrayList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The list is kept as given, not copied, so changes made to it afterwards change what the
        // pager sees.
        this.fragments = arrayList;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Returns the stored instance rather than making a new one; an index outside the list
        // throws from get.
        return this.fragments.get(i);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragments.size();
    }
}
