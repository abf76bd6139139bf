/*
 * Abstract data-binding base for a screen with a TabLayout and a ViewPager2 inside a
 * ConstraintLayout, with Compose header and footer views and a divider, plus an updatePager hook.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final ComposeView footerCompose;

  public final ComposeView headerCompose;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  /**
   * The parameter order (divider, header, footer, layout, tabs, pager) is not the field order;
   * each parameter is assigned to the field of the same role.
   */
  public TabPagerBinding2(Object component, View root,
      View divider, ComposeView headerCompose,
      ComposeView footerCompose, ConstraintLayout contentLayout,
      TabLayout tabs, ViewPager2 pager) {
    super(component, root, 0);
    this.divider = divider;
    this.headerCompose = headerCompose;
    this.footerCompose = footerCompose;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.pager = pager;
  }

  public abstract void updatePager();
}
