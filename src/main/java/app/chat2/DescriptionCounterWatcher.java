/*
 * Watches the location description field. After each edit it refreshes the fragment's save state
 * and shows how many characters remain against a 6500-character limit, in red when close to it.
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

public final class DescriptionCounterWatcher implements TextWatcher {
    public final LocationEditBinding binding;
    public final CreateLocationFragment fragment;

    public DescriptionCounterWatcher(CreateLocationFragment $outer, LocationEditBinding $receiver) {
        this.fragment = $outer;
        this.binding = $receiver;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts; the two before it are left empty.
     */
    public void afterTextChanged(Editable s) {
        // updateSaveEnabled runs first on every change, deletions included.
        this.fragment.updateSaveEnabled();
        LocationEditBinding $this$afterTextChanged_u24lambda_u240 = this.binding;
        // Red once 100 or fewer characters remain, that is from length 6400 up; length 6399 leaves
        // 101 and stays gray. A null Editable counts as length 0.
        $this$afterTextChanged_u24lambda_u240.charRemainingText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 6500 - (s != null ? s.length() : 0) <= 100 ? R.color.error_red : com.fenrolin.common.ui.R.color.gray_500));
        HeapInternal.suppress_android_widget_TextView_setText($this$afterTextChanged_u24lambda_u240.charRemainingText, CharCountFormatter.formatRemaining(s != null ? s.length() : 0, 6500, this.fragment.requireContext()));
    }
}
