package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs an outer ConstraintLayout with an inner ConstraintLayout and a title text view. The
 * constructor stores them as given with no lookup, and getRoot returns the outer layout passed as
 * rootView.
 */
public final class TwoLayoutTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ConstraintLayout innerLayout;

    @NonNull public final TextView titleView;

    public TwoLayoutTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout,
            @NonNull TextView titleView) {
        this.rootLayout = rootView;
        this.innerLayout = innerLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
