/*
 * Renders each calendar cell of the schedule fragment's month view. The constructor works out once
 * whether the banner color is light. After that, bind styles every day using three things read
 * from the fragment: its selectedDate, its eventsByDate counts and isSixRowMonth(). Each bind sets
 * the day number, text appearance, alpha, selection dot and up to three event markers, then
 * installs a fresh click handler. The fragment's selectedDate must therefore be set before the
 * first bind.
 */
package com.fenrolin.mobile.client.schedule;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;

import app.dialogs.MultiActionClickListener;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDayBinder implements DayBinder {
    public final ScheduleFragment fragment;
    /**
     * The date that gets the Today text appearances in bind; days are matched against it with
     * equals, so only the calendar date counts.
     */
    public final LocalDate date;
    /**
     * True when the banner's weighted brightness is above one half; in that case selected days get
     * whiteColor text on top of their style.
     */
    public final boolean isLightBanner;
    public final int whiteColor;

    public ScheduleDayBinder(ScheduleFragment fragment, LocalDate date) {
        this.fragment = fragment;
        this.date = date;
        int bannerColor = fragment.getResources().getColor(R.color.colorBanner);
        float r = Color.red(bannerColor);
        float g = Color.green(bannerColor);
        float b = Color.blue(bannerColor);
        // Weighted brightness of the banner color
        float shade = (299f * r + 587f * g + 114f * b) / 1000;
        // The weights sum to 1000, so shade stays within 0..255 and dividing by 255 gives 0..1.
        // Pure red (255,0,0) gives 76.245, about 0.30, so it is not light; mid grey (128,128,128)
        // gives about 0.502, so it is light.
        this.isLightBanner = shade / 255f > 0.5f;
        this.whiteColor = fragment.getResources().getColor(android.R.color.white);
    }

    @Override
    public ScheduleFragment.DayViewHolder create(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ScheduleFragment.DayViewHolder(view);
    }

    @Override
    public void bind(ViewContainer container, CalendarDay day) {
        // The cast runs before the null checks; a null container passes the cast and is then
        // rejected by checkNotNullParameter.
        ScheduleFragment.DayViewHolder container1 = (ScheduleFragment.DayViewHolder) container;
        Intrinsics.checkNotNullParameter(container1, "container");
        Intrinsics.checkNotNullParameter(day, "day");
        LocalDate date = day.getDate();
        TextView tv = container1.dayText;
        HeapInternal.suppress_android_widget_TextView_setText(tv, String.valueOf(date.getDayOfMonth()));

        View selectedIndicator = container1.selectedIndicator;
        // selectedDate is a lateinit property of the fragment
        LocalDate selectedDate = this.fragment.selectedDate;
        if (selectedDate == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is unreachable and only satisfies Java's flow analysis; binding any day before the
            // fragment assigns selectedDate fails here.
            Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
            throw null;
        }
        // The combined today-and-selected case must be tested first, or it would match the plain
        // today branch below and hide the selection indicator. Both inner branches show the
        // indicator and differ only in forcing white text on a light banner.
        if (Intrinsics.areEqual(date, this.date)
                && Intrinsics.areEqual(date, selectedDate)) {
            tv.setTextAppearance(R.style.TextAppearance_FenroLin_CalendarDay_Today_Selected);
            if (isLightBanner) {
                tv.setTextColor(whiteColor);
                selectedIndicator.setVisibility(View.VISIBLE);
            } else {
                selectedIndicator.setVisibility(View.VISIBLE);
            }
        } else if (Intrinsics.areEqual(date, this.date)) {
            tv.setTextAppearance(R.style.TextAppearance_FenroLin_CalendarDay_Today);
            selectedIndicator.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(date, selectedDate)) {
            tv.setTextAppearance(R.style.TextAppearance_FenroLin_CalendarDay_Selected);
            if (isLightBanner) tv.setTextColor(whiteColor);
            selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            tv.setTextAppearance(R.style.TextAppearance_FenroLin_CalendarDay);
            selectedIndicator.setVisibility(View.GONE);
        }


        int defaultOffset = ScheduleFragment.DEFAULT_OFFSET;
        boolean isSixRow = this.fragment.isSixRowMonth();
        // Dimming applies only in six-row months: a day not owned by the displayed month gets 0.6
        // unless it is the selected date, and every other case keeps full opacity 1.0.
        float alpha = !isSixRow ? 1.0f :
                day.getOwner() != DayOwner.THIS_MONTH ? !Intrinsics.areEqual(date, selectedDate) ? 0.6f : 1.0f : 1.0f;
        tv.setAlpha(alpha);


        Integer count = fragment.eventsByDate.get(date);
        View eventIndicator2 = container1.eventIndicator2;
        View eventIndicatorPlus = container1.eventIndicatorPlus;
        View eventIndicator1 = container1.eventIndicator1;
        // A count of 1, 2 or exactly 3 shows that many markers, the third being the plus marker,
        // and the selected date hides them all. Any other count, including a missing entry, zero
        // or more than three, hides all three. Every branch sets all three views, so a container
        // bound earlier to another day keeps no stale markers.
        if (count != null && count == 1) {
            if (!Intrinsics.areEqual(date, selectedDate)) {
                eventIndicator1.setVisibility(View.VISIBLE);
            } else {
                eventIndicator1.setVisibility(View.GONE);
            }
            eventIndicator2.setVisibility(View.GONE);
            eventIndicatorPlus.setVisibility(View.GONE);
        } else if (count != null && count == 2) {
            if (!Intrinsics.areEqual(date, selectedDate)) {
                eventIndicator1.setVisibility(View.VISIBLE);
                eventIndicator2.setVisibility(View.VISIBLE);
            } else {
                eventIndicator1.setVisibility(View.GONE);
                eventIndicator2.setVisibility(View.GONE);
            }
            eventIndicatorPlus.setVisibility(View.GONE);
        } else if (count != null && count == 3) {
            if (!Intrinsics.areEqual(date, selectedDate)) {
                eventIndicator1.setVisibility(View.VISIBLE);
                eventIndicator2.setVisibility(View.VISIBLE);
                eventIndicatorPlus.setVisibility(View.VISIBLE);
            } else {
                eventIndicator1.setVisibility(View.GONE);
                eventIndicator2.setVisibility(View.GONE);
                eventIndicatorPlus.setVisibility(View.GONE);
            }
        } else {
            eventIndicator1.setVisibility(View.GONE);
            eventIndicator2.setVisibility(View.GONE);
            eventIndicatorPlus.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so that it carries this day;
        // MultiActionClickListener receives the code 6 together with the fragment and the day.
        container1.getView().setOnClickListener(new MultiActionClickListener(6, this.fragment, day));
    }
}
