/*
 * Declares the data-binding base for a tabbed pager screen. It holds the action button, tabs,
 * avatar, title, a loading indicator with its text, and the ViewPager2, for a generated subclass
 * to bind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenrolin.mobile.client.ui.CircleAvatarView;

public abstract class TabPagerBinding
  extends ViewDataBinding
{
  /**
   * Fixed at 0 by the static initializer; being final, it never changes.
   */
  public static final int includeCount;
  public final Button actionButton;
  public final CircleAvatarView avatar;
  public final ProgressBar loader;
  public final TextView loaderText;
  public final ViewPager2 pager;
  public final TabLayout tabs;
  public final TextView title;
  
  static
  {
    includeCount = 0;
  }
  
  public TabPagerBinding(Object bindingComponent, View root, Button actionButton, TabLayout tabs, CircleAvatarView avatar, TextView title, ProgressBar loader, TextView loaderText, ViewPager2 pager)
  {
    // Passes 0 local fields, so this binding observes no observable objects of its own.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.tabs = tabs;
    this.avatar = avatar;
    this.title = title;
    this.loader = loader;
    this.loaderText = loaderText;
    this.pager = pager;
  }
}
