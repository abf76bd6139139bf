/*
 * Declares the views of the schedule layout and its ScheduleViewModel slot. A subclass implements
 * setViewModel and the binding pass, and inflate gets the binding for R.layout.schedule through
 * DataBindingUtil. The constructor only stores the views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.schedule.ScheduleViewModel;

public abstract class ScheduleBaseBinding extends ViewDataBinding {

    public final static int sDefaultFlag = 0;

    public ScheduleViewModel viewModel;

    public final ImageView previousArrow;

    public final ImageView nextArrow;

    public final FloatingActionButton addButton;

    public final TextView monthText;

    public final LinearLayout headerLayout;

    public final CardViewBinding calendarHeader;

    public final CalendarView calendarView;

    public final ProgressBar loadingBar;

    public final RecyclerView eventsList;

    public final ConstraintLayout containerLayout;

    /**
     * nextArrow comes before previousArrow in the parameter list, the reverse of the field order,
     * so callers must pass the arrows in that order or they end up swapped.
     */
    public ScheduleBaseBinding(Object bindingComponent, View root, ImageView nextArrow, ImageView previousArrow, FloatingActionButton addButton, TextView monthText, LinearLayout headerLayout, CardViewBinding calendarHeader, CalendarView calendarView, ProgressBar loadingBar, RecyclerView eventsList, ConstraintLayout containerLayout) {
        // With zero local fields, nothing is observed through the binding's field slots.
        super(bindingComponent, root, 0);
        this.previousArrow = previousArrow;
        this.nextArrow = nextArrow;
        this.addButton = addButton;
        this.monthText = monthText;
        this.headerLayout = headerLayout;
        this.calendarHeader = calendarHeader;
        this.calendarView = calendarView;
        this.loadingBar = loadingBar;
        this.eventsList = eventsList;
        this.containerLayout = containerLayout;
    }

    public abstract void setViewModel(ScheduleViewModel viewModel);

    public static ScheduleBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot to its
        // container. The generic result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.schedule, null, false);
    }
}
