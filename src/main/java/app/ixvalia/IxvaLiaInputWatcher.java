/*
 * TextWatcher that behaves the same as IxvaLiaEditWatcher: after each text change it calls
 * WriteIxvaLiaFragment.updateSubmitButton for the held fragment, and it ignores the before and
 * during callbacks.
 */
package app.ixvalia;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaFragment;

public final class IxvaLiaInputWatcher implements TextWatcher {
    public final WriteIxvaLiaFragment fragment;

    @Override
    public final void beforeTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3) {

    }

    @Override
    public final void onTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3) {

    }

    /**
     * Called after the change is applied, so the refresh happens once per edit with the new text
     * in place.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        WriteIxvaLiaFragment.updateSubmitButton(this.fragment);
    }

    public IxvaLiaInputWatcher(WriteIxvaLiaFragment writeIxvaLiaFragment){
        super();
        this.fragment=
                writeIxvaLiaFragment;
    }
}
