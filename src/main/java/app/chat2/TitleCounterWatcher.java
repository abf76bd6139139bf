/*
 * Watches the location title field. After each edit it refreshes the fragment's save state and
 * shows the remaining characters against a 100-character limit, in red once half or less is left.
 */
package app.chat2;

import android.text.Editable;
import android.text.TextWatcher;

import com.briravik.android.internal.HeapInternal;
import com.fenrolin.mobile.client.R;
import com.fenrolin.mobile.client.chat.CreateLocationFragment;

import app.binding.LocationEditBinding;
import app.feed.events.CharCountFormatter;
import androidx.core.content.ContextCompat;

public final class TitleCounterWatcher implements TextWatcher {
    public final LocationEditBinding binding;
    public final CreateLocationFragment fragment;

    public TitleCounterWatcher(CreateLocationFragment $outer, LocationEditBinding $receiver) {
        this.fragment = $outer;
        this.binding = $receiver;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        this.fragment.updateSaveEnabled();
        LocationEditBinding locationEditBinding = this.binding;
        // Red when 100 minus the length is 50 or less, that is from length 50 up; length 49 leaves
        // 51 and stays gray. A null Editable counts as length 0.
        locationEditBinding.charRemainingText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 100 - (s != null ? s.length() : 0) <= 50 ? R.color.error_red : com.fenrolin.common.ui.R.color.gray_500));
        // formatRemaining gets the current length, the limit of 100 and a context, and its text is
        // set on charRemainingText.
        HeapInternal.suppress_android_widget_TextView_setText(this.binding.charRemainingText, CharCountFormatter.formatRemaining(s != null ? s.length() : 0, 100, this.fragment.requireContext()));
    }
}
