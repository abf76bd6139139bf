/*
 * Base binding for a title and subtitle pair of text views; the TitleSubtitleModel field is filled
 * by the subclass's setTitleSubtitle and read during its binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.albetro.TitleSubtitleModel;

public abstract class TextPairBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final TextView subtitleView;

  public final TextView titleView;

  public TitleSubtitleModel titleSubtitleModel;

  public TextPairBinding(Object _bindingComponent, View _root,
      TextView subtitleView, TextView titleView) {
    super(0, _root, _bindingComponent);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setTitleSubtitle(TitleSubtitleModel titleSubtitle);
}
