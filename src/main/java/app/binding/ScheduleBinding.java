/*
 * Data binding for a schedule screen with a calendar, previous and next buttons, a month label, an
 * event list, a loading bar, an empty-event card and a new-event button. Construction maps
 * thirteen slots, checks and wraps the included empty-event card, and passes the views to the
 * base. The title view is kept here. Its click listener, set on a full rebind, asks the current
 * view model to select today's date.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.schedule.ScheduleViewModel;

import java.time.LocalDate;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleBinding extends ScheduleBaseBinding implements ClickCallback.ClickHandler {
    public static final SparseIntArray viewIds;

    public final TextView titleView;

    public final ClickCallback clickListener;

    // Bit 1: view model, bit 2: full rebind.
    public long dirtyFlags;

    static {
        (viewIds = new SparseIntArray()).put(R.id.empty_event_view, 3);
        ScheduleBinding.viewIds.put(R.id.schedule_loading, 4);
        ScheduleBinding.viewIds.put(R.id.container_control, 5);
        ScheduleBinding.viewIds.put(R.id.btn_calendar_previous, 6);
        ScheduleBinding.viewIds.put(R.id.btn_calendar_next, 7);
        ScheduleBinding.viewIds.put(R.id.calendar_month_text, 8);
        ScheduleBinding.viewIds.put(R.id.calendar_day_title_layout, 9);
        ScheduleBinding.viewIds.put(R.id.schedule_calendar, 10);
        ScheduleBinding.viewIds.put(R.id.schedule_recycler, 11);
        ScheduleBinding.viewIds.put(R.id.button_new_event, 12);
    }

    public ScheduleBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, ScheduleBinding.viewIds));
    }

    private ScheduleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots passed to the base, in order: next 7, previous 6, new-event button 12, month text
        // 8, control container 5, empty-event card 3, calendar 10, loading bar 4, list 11,
        // container 2.
        super(bindingComponent, view, (ImageView) bindings[7], (ImageView) bindings[6], (FloatingActionButton) bindings[12], (TextView) bindings[8], (LinearLayout) bindings[5], bindCalendarHeader((View) bindings[3]), (CalendarView) bindings[10], (ProgressBar) bindings[4], (RecyclerView) bindings[11], (ConstraintLayout) bindings[2]);
        this.dirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.titleView = (TextView) bindings[1]).setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Wires taps to this object as the ClickHandler, with source id 1.
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    // Binds the included empty-event card after checking its required children.
    private static CardViewBinding bindCalendarHeader(final View view) {
        CardViewBinding cardViewBinding;
        // A card that is not there gives null instead of an error. A card that is there must
        // contain both the detail and the title texts, checked in that order, or construction
        // throws naming the first one absent.
        if (view != null) {
            final int id = R.id.detail;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                final int id2 = androidx.core.R.id.title;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, id2)) != null) {
                    // The card view itself is cast to MaterialCardView, so the included layout's
                    // root must be one.
                    cardViewBinding = new CardViewBinding((MaterialCardView) view);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        } else {
            cardViewBinding = null;
        }
        return cardViewBinding;
    }

    @Override
    public final void onClick(final int sourceId) {
        final ScheduleViewModel viewModel = this.viewModel;
        int hasViewModel;
        if (viewModel != null) {
            hasViewModel = 1;
        } else {
            hasViewModel = 0;
        }
        // With no view model, a tap on the title does nothing.
        if (hasViewModel != 0) {
            viewModel.getClass();
            // LocalDate.now uses the system clock in the default time zone.
            final LocalDate now = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            viewModel.selectDate(now);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-rebind bit sets the listener. Example: setViewModel after the first pass
        // leaves flags at 1, and 1 & 2 = 0, so the earlier listener stays. It still reaches the
        // new view model, since onClick reads the field at tap time.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Id 11 is the view model. Any other id returns false.
        if (11 == variableId) {
            this.setViewModel((ScheduleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final ScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Announces property 11 and schedules a pass. With only bit 1 set, that pass changes no
        // view.
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
