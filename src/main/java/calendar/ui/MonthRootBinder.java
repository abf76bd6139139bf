/*
 * Applies the adapter style's month padding and margins to a month's root ViewGroup. r() is the
 * generic one-argument entry point: it casts its argument to ViewGroup, applies the layout and
 * returns s_2.a, so an argument of any other type throws ClassCastException.
 */
package calendar.ui;

import android.view.View;
import android.view.ViewGroup;

import ii.s_2;

import j3.e1_2;
import j3.o0_2;

import java.util.WeakHashMap;

import app.functions.l_2;

import vi.i_2;
import vi.k_2;

public final class MonthRootBinder extends k_2 implements l_2 {
    public final CalendarAdapter container;

    public MonthRootBinder(CalendarAdapter calendarAdapter) {
        super(1);
        this.container = calendarAdapter;
    }

    public final void applyMonthLayout(ViewGroup viewGroup) {
        i_2.f(viewGroup, "root");
        CalendarAdapter calendarAdapter = this.container;
        int monthPaddingStart = calendarAdapter.style.getMonthPaddingStart();
        int monthPaddingTop = calendarAdapter.style.getMonthPaddingTop();
        int monthPaddingEnd = calendarAdapter.style.getMonthPaddingEnd();
        int monthPaddingBottom = calendarAdapter.style.getMonthPaddingBottom();
        WeakHashMap<View, e1_2> weakHashMap = o0_2.a;
        // The four padding values are passed in start, top, end, bottom order.
        o0_2.e_2.k(viewGroup, monthPaddingStart, monthPaddingTop, monthPaddingEnd, monthPaddingBottom);
        // A value of -2 for both width and height is ViewGroup.LayoutParams.WRAP_CONTENT. The new
        // params replace whatever the root had, so any margins set elsewhere are lost.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        marginLayoutParams.bottomMargin = calendarAdapter.style.getMonthMarginBottom();
        marginLayoutParams.topMargin = calendarAdapter.style.getMonthMarginTop();
        // Start and end margins follow the layout direction rather than fixed left and right
        // sides.
        marginLayoutParams.setMarginStart(calendarAdapter.style.getMonthMarginStart());
        marginLayoutParams.setMarginEnd(calendarAdapter.style.getMonthMarginEnd());
        s_2 unit = s_2.a;
        viewGroup.setLayoutParams(marginLayoutParams);
    }

    @Override
    public final Object r(Object obj) {
        applyMonthLayout((ViewGroup) obj);
        return s_2.a;
    }
}
