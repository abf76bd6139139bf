/*
 * Click listener that forwards each click on a view to one of two MainActivity handlers, chosen by
 * the mode fixed at construction.
 */
package app.main;

import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.main.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    // Selects which activity handler receives the click.
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MainActivity activity = this.activity;
        // Only mode 0 reaches onFirstViewClicked; any other value, such as 1 or -1, falls to
        // onSecondViewClicked. Each branch passes the view to the static capture hook before
        // calling the handler.
        switch (i) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                activity.onFirstViewClicked();
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                activity.onSecondViewClicked();
                return;
        }
    }

    public MainClickListener(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }
}
