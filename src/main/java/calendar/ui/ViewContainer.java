package calendar.ui;

import android.view.View;

import vi.i_2;

/**
 * Base wrapper around a day cell's root view. The view is required.
 */
public class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        i_2.f(view, "view");
        this.view = view;
    }
}
