/*
 * Wraps one View; the constructor throws when given null, so view is never null.
 */
package calendar.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
