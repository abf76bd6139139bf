/*
 * Shows or hides a character counter on the location form as focus changes. On gaining focus it
 * measures the title field against a 6500-character limit, colours the counter red or gray by how
 * close it is, and shows the characters-remaining text. On losing focus it hides the counter.
 */
package app.chat2;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.LocationEditBinding;
import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.CreateLocationFragment;

import java.util.Arrays;

public final class LocationDescriptionFocusListener implements View.OnFocusChangeListener {

    public final LocationEditBinding binding;

    public final CreateLocationFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean z) {
        int unused = CreateLocationFragment.DEFAULT_INT_VALUE;
        LocationEditBinding binding = this.binding;
        CreateLocationFragment fragment = this.fragment;
        TextView textView = binding.charRemainingText;
        if (z) {
            CharSequence text = binding.titleEdit.getText();
            // The remaining count is 6500 minus the title length, with null text counted as length
            // 0. At 6450 characters, 50 remain; that is at most 100, so the counter turns red. At
            // 10 characters, 6490 remain and it stays gray.
            if (6500 - (text != null ? text.length() : 0) <= 100) {
                textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.error_red));
                String string = fragment.getString(R.string.characters_remaining);
                Object[] objArr = new Object[1];
                objArr[0] = 6500;
                // The message is formatted with the fixed 6500 in both branches; only the colour
                // depends on the length.
                String str = String.format(string, Arrays.copyOf(objArr, 1));
                HeapInternal.suppress_android_widget_TextView_setText(textView, str);
                textView.setVisibility(View.VISIBLE);
                return;
            }
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.fenrolin.common.ui.R.color.gray_500));
            String string2 = fragment.getString(R.string.characters_remaining);
            Object[] objArr2 = new Object[1];
            objArr2[0] = 6500;
            String str2 = String.format(string2, Arrays.copyOf(objArr2, 1));
            HeapInternal.suppress_android_widget_TextView_setText(textView, str2);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        // Losing focus hides the counter whatever the text length.
        textView.setVisibility(View.GONE);
    }

    public LocationDescriptionFocusListener(CreateLocationFragment createLocationFragment, LocationEditBinding locationEditBinding) {
        this.binding = locationEditBinding;
        this.fragment = createLocationFragment;
    }
}
