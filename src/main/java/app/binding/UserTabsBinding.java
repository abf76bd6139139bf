/*
 * Holds the views of a user profile screen under a LinearLayout root: a circular avatar, a
 * subtitle, tabs with a ViewPager2, an included CreateEventFragmentBinding bottom bar and a
 * UserInfoBottomButtons view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenrolin.mobile.client.ui.CircleAvatarView;
import com.fenrolin.mobile.client.ui.UserInfoBottomButtons;
import androidx.viewbinding.ViewBinding;

public final class UserTabsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CircleAvatarView avatar;

  public final CreateEventFragmentBinding bottomBar;

  public final UserInfoBottomButtons bottomButtons;

  public final ViewPager2 pager;

  public final TextView subtitle;

  public final TabLayout tabs;

  /**
   * The parameter order (avatar, subtitle, tabs, bottomBar, bottomButtons, pager) is not the field
   * order, and each parameter is stored in the field of the same role.
   */
  public UserTabsBinding(LinearLayout rootView, CircleAvatarView avatar,
      TextView subtitle, TabLayout tabs,
      CreateEventFragmentBinding bottomBar,
      UserInfoBottomButtons bottomButtons, ViewPager2 pager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomBar = bottomBar;
    this.bottomButtons = bottomButtons;
    this.pager = pager;
    this.subtitle = subtitle;
    this.tabs = tabs;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
