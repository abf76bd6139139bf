package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.fenrolin.mobile.client.util.CustomLayoutToolbar;

/**
 * Views inside contentBinding are reached through that nested UserTabsBinding, not through fields
 * of this class.
 */
public abstract class MainBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final UserTabsBinding contentBinding;

  public final DrawerLayout drawerLayout;

  public final View divider;

  public final RecyclerView listView;

  public final NavigationView navigationView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final CustomLayoutToolbar toolbarView;

  /**
   * The constructor order differs from the field order: toolbarView first, contentBinding last.
   */
  public MainBinding(Object _bindingComponent, View _root,
      CustomLayoutToolbar toolbarView, DrawerLayout drawerLayout, NavigationView navigationView,
      ProgressBar progressBar, Toolbar toolbar, View divider, RecyclerView listView,
      TextView titleView, UserTabsBinding contentBinding) {
    super(_bindingComponent, _root, 0);
    this.toolbarView = toolbarView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.divider = divider;
    this.listView = listView;
    this.titleView = titleView;
    this.contentBinding = contentBinding;
  }

  /**
   * bindContent is the only abstract member here; this class has no variable setters.
   */
  public abstract void bindContent();
}
