/*
 * Binds a card holding a label and a value text view, looked up by id when bound, so a layout
 * missing either view fails at once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenrolin.mobile.client.R;

public final class DataCountCardBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView label;
    public final TextView value;

    public DataCountCardBinding(MaterialCardView rootView, TextView label, TextView value) {
        this.root = rootView;
        this.label = label;
        this.value = value;
    }

    public static DataCountCardBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the view that was not found.
        // For example, a found label with a missing value reports data_count_value.
        int id = R.id.data_count_label;
        TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.data_count_label);
        if (label != null) {
            id = R.id.data_count_value;
            TextView value = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.data_count_value);
            if (value != null) {
                // The root itself is cast to the card type.
                return new DataCountCardBinding((MaterialCardView) rootView, label, value);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
