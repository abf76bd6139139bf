/*
 * Drives the location form's character counter on focus changes. It checks the description field
 * against a 100-character limit, picks red or gray, and shows the characters-remaining message.
 * Once focus leaves, it hides the counter.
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

public final class LocationNameFocusListener implements View.OnFocusChangeListener {

    public final LocationEditBinding binding;

    public final CreateLocationFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean z) {
        int unused = CreateLocationFragment.DEFAULT_INT_VALUE;
        LocationEditBinding binding = this.binding;
        CreateLocationFragment fragment = this.fragment;
        TextView textView = binding.charRemainingText;
        if (z) {
            CharSequence text = binding.descriptionEdit.getText();
            // Null text counts as length 0, and the remaining count is 100 minus the length. At 60
            // characters, 40 remain; that is at most 50, so the counter turns red. At 20
            // characters, 80 remain and it stays gray.
            if (100 - (text != null ? text.length() : 0) <= 50) {
                textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.error_red));
                String string = fragment.getString(R.string.characters_remaining);
                Object[] objArr = new Object[1];
                objArr[0] = 100;
                // Both branches format the message with the fixed 100; only the colour tracks the
                // length.
                String str = String.format(string, Arrays.copyOf(objArr, 1));
                HeapInternal.suppress_android_widget_TextView_setText(textView, str);
                textView.setVisibility(View.VISIBLE);
                return;
            }
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), com.fenrolin.common.ui.R.color.gray_500));
            String string2 = fragment.getString(R.string.characters_remaining);
            Object[] objArr2 = new Object[1];
            objArr2[0] = 100;
            String str2 = String.format(string2, Arrays.copyOf(objArr2, 1));
            HeapInternal.suppress_android_widget_TextView_setText(textView, str2);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        // Focus loss hides the counter regardless of colour or length.
        textView.setVisibility(View.GONE);
    }

    public LocationNameFocusListener(CreateLocationFragment createLocationFragment, LocationEditBinding locationEditBinding) {
        this.binding = locationEditBinding;
        this.fragment = createLocationFragment;
    }
}
