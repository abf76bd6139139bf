/*
 * Writes a TitleSubtitleModel's title and subtitle into two text views. setTitleSubtitle stores
 * the model, sets bit 0x1 and calls f(3) and r(), while m sets bit 0x2 and calls r(). h takes and
 * clears the flags under the lock and, when either bit is set, passes both strings to
 * TextBindingAdapters.setText; k reports whether any flag is still pending.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.library.R;

import app.adapter.TextBindingAdapters;
import app.albetro.TitleSubtitleModel;

public final class TextPairBindingImpl extends TextPairBinding {
  /**
   * All bits are set at first; the constructor's call to m replaces them with 0x2.
   */
  public long dirtyFlags = -1L;

  public TextPairBindingImpl(f_2 bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
  }

  private TextPairBindingImpl(f_2 bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, slot 1 the title and slot 2 the subtitle; no ID map is passed, so all
    // three slots are filled from the layout alone.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    m();
  }

  @Override
  public final void h() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.albetro.TitleSubtitleModel titleSubtitleModel = this.titleSubtitleModel;
    java.lang.String titleSubtitleModelTitle = null;
    java.lang.String titleSubtitleModelSubtitle = null;
    // A null model leaves both strings null, so setText is then called with null for both views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (titleSubtitleModel != null) {
        // read titleSubtitleModel.subtitle
        titleSubtitleModelSubtitle = titleSubtitleModel.subtitle;
        // read titleSubtitleModel.title
        titleSubtitleModelTitle = titleSubtitleModel.title;
      }
    }
    // Either bit rewrites both views together; for example, the 0x2 set by m alone still writes
    // the title and the subtitle.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapters.setText(this.subtitleView, titleSubtitleModelSubtitle);
      TextBindingAdapters.setText(this.titleView, titleSubtitleModelTitle);
    }
  }

  @Override
  public final boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void m() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    r();
  }

  @Override
  public final boolean p(
      int localFieldId,
      int fieldId,
      Object object) {
    return false;
  }

  @Override
  public final boolean u(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 3 is accepted and other ids return false; a value of the wrong type fails at the
    // cast.
    if (3 == variableId) {
      setTitleSubtitle((TitleSubtitleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitleSubtitle(TitleSubtitleModel TitleSubtitle) {
    // The model is stored before the flag is set, so the next pass reads the new value.
    this.titleSubtitleModel = TitleSubtitle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    f(3);
    super.r();
  }
}
