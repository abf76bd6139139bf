/*
 * Wraps a list item whose root view is itself a ComposeView. inflate loads the item layout without
 * attaching it to the parent and fails fast if inflation yields nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenrolin.mobile.client.R;

public final class EventItemBinding implements androidx.viewbinding.ViewBinding {

    public final ComposeView root;

    public final ComposeView contentView;

    public EventItemBinding(ComposeView root, ComposeView contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static EventItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View rootView = inflater.inflate(R.layout.item_event, parent, false);

        // A null root is reported as a NullPointerException whose message is "rootView".
        if (rootView == null)
            throw new NullPointerException("rootView");

        ComposeView composeView = (ComposeView) rootView;

        // Both fields refer to the same ComposeView object, because the layout's root is the
        // content view.
        return new EventItemBinding(composeView, composeView);

    }

}
