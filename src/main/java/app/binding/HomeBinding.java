/*
 * Holds the three text views of one layout and declares two variable fields, a HomeCard delegate
 * and a HomeViewModel, which this class stores nothing into itself; the 0 passed up means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenrolin.mobile.client.home.HomeViewModel;

import ui.feed.HomeCard;

public abstract class HomeBinding extends ViewDataBinding {
  public final AppCompatTextView detailView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public HomeCard mHomeDelegate;

  public HomeViewModel mHomeViewModel;

  public HomeBinding(Object _bindingComponent, View _root,
      AppCompatTextView detailView, AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.detailView = detailView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
