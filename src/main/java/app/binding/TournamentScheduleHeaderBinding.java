/*
 * Writes the title of a TournamentScheduleHeaderTitleUIModel into one text view on top of
 * ScheduleHeaderBinding. setVariable with id 3 stores the header model in the inherited
 * headerTitle field, sets bit 0x1 and asks for a rebind, while id 10 is accepted and ignored.
 * executeBindings takes and clears the flags under the lock and rewrites the text when bit 0x1 or
 * the 0x4 bit from invalidateAll is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel;

import app.binding.adapters.TextBindingAdapters;

public final class TournamentScheduleHeaderBinding extends ScheduleHeaderBinding {
  /**
   * Held in this class rather than the base, and taken from slot 1 of a two-slot lookup made
   * without an ID map.
   */
  public final TextView titleView;

  public long dirtyFlags = -1L;

  public TournamentScheduleHeaderBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TournamentScheduleHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A value of the wrong type for id 3 throws ClassCastException at the cast; a null value makes
    // the next pass pass null to setText.
    switch(variableId) {
      case 3: {
        this.headerTitle = (TournamentScheduleUIModel.TournamentScheduleHeaderTitleUIModel) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
      }
      case 10: {
        // the schedule view model is accepted but not bound in this layout
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final void executeBindings() {
    // Copying and then zeroing the flags inside the lock means a setVariable that lands during the
    // view update sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String headerTitleTitle = null;
    com.fenrolin.mobile.client.tournaments.schedule.model.TournamentScheduleUIModel.TournamentScheduleHeaderTitleUIModel headerTitle = this.headerTitle;
    // Mask 0x5 covers bit 0x1 from setVariable and bit 0x4 from invalidateAll.
    if ((dirtyFlags & 0x5L) != 0) {
      if (headerTitle != null) {
        // read headerTitle.title
        headerTitleTitle = headerTitle.getTitle();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapters.setText(this.titleView, headerTitleTitle);
    }
  }

  /**
   * Drops any earlier bits and leaves 0x4, which alone is enough for the next pass to rewrite the
   * title.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
