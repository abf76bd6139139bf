/*
 * Concrete data binding for the main drawer layout. The public constructor has mapBindings collect
 * the layout's views into an eleven-slot array. It then passes each slot, cast to its view type,
 * to the parent constructor, building the nested user info binding from slot 2 on the way. The
 * shared dirtyFlags field only records whether a pass is due: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view. setVariable accepts one
 * variable id and binds nothing from it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.main.MainViewModel;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.client.ui.UserInfoBottomButtons;
import com.fenrolin.mobile.client.util.CustomLayoutToolbar;
import androidx.viewbinding.ViewBindings;
import androidx.databinding.DataBinderMapperImpl;

public final class MainDrawerBinding extends MainBinding {

    /**
     * Maps view ids to their slots in the bindings array, 2 through 10; slots 0 and 1, the drawer
     * and the navigation view, are not listed and are filled by mapBindings without this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.user_info_layout, 2);
        VIEW_IDS.put(R.id.main_container, 3);
        VIEW_IDS.put(R.id.user_filter_backdrop, 4);
        VIEW_IDS.put(R.id.user_filter_list, 5);
        VIEW_IDS.put(R.id.toolbar_container, 6);
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.user_filter_title, 8);
        VIEW_IDS.put(R.id.custom_toolbar, 9);
        VIEW_IDS.put(R.id.main_progress, 10);
    }

    public MainDrawerBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // The size 11 is one past the highest slot index used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private MainDrawerBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The slot casts must line up with the parent constructor's parameter order; a view of
        // another type in a slot throws ClassCastException.
        super(bindingComponent, root,
                (CustomLayoutToolbar) bindings[9],
                (DrawerLayout) bindings[0],
                (NavigationView) bindings[1],
                (ProgressBar) bindings[10],
                (Toolbar) bindings[7],
                (View) bindings[4],
                (RecyclerView) bindings[5],
                (TextView) bindings[8],
                bindUserInfoLayout(bindings[2])
        );
        drawerLayout.setTag(null);
        drawerNavView.setTag(null);
        // Storing the binding on the root under the data binding tag lets the library find this
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the user info header; throws when one of its required child views is missing.
    private static UserTabsBinding bindUserInfoLayout(final Object userInfoView) {
        if (userInfoView == null) {
            return null;
        }
        View rootView = (View) userInfoView;
        int missingId = R.id.drawer_nav_user_avatar;
        CircleAvatarView avatarView = (CircleAvatarView) ViewBindings.findChildViewById(rootView, R.id.drawer_nav_user_avatar);
        if (avatarView != null) {
            missingId = R.id.drawer_nav_username_text;
            TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.drawer_nav_username_text);
            if (usernameText != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.toolbar_layout;
                    View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
                    if (toolbarLayout != null) {
                        // The toolbar include is bound through the data binding library and passed
                        // on without a null check, unlike the other children.
                        CreateEventFragmentBinding toolbarBinding = DataBindingUtil.bind(toolbarLayout);
                        missingId = R.id.user_info_bottom_buttons;
                        UserInfoBottomButtons bottomButtons = (UserInfoBottomButtons) ViewBindings.findChildViewById(rootView,
                                R.id.user_info_bottom_buttons);
                        if (bottomButtons != null) {
                            missingId = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                            if (viewPager != null) {
                                // The include's root is cast to LinearLayout, so a root of another
                                // type throws ClassCastException here.
                                return new UserTabsBinding((LinearLayout) rootView, avatarView, usernameText,
                                        tabLayout, toolbarBinding, bottomButtons, viewPager);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any earlier bits with the single
            // full-invalidation bit.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. The cast throws ClassCastException for a value that is
        // not a MainViewModel, while null passes. Any other id returns false.
        if (11 == variableId) {
            // Type check only; this layout binds no view model expressions.
            MainViewModel vm = (MainViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void bindContent() {
    }
}
