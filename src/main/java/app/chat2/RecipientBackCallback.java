/*
 * Back-press handler for a CreateChatRecipientFragment, enabled from construction. Each back press
 * builds a new RecipientBackCoroutine for the fragment and hands it to bl.h1_2.H with
 * da.x_2.s(fragment).
 */
package app.chat2;

import androidx.activity.OnBackPressedCallback;

import com.fenrolin.mobile.client.chat.CreateChatRecipientFragment;

public final class RecipientBackCallback extends OnBackPressedCallback {
    public final CreateChatRecipientFragment fragment;

    public RecipientBackCallback(CreateChatRecipientFragment createChatRecipientFragment) {
        super(true);
        this.fragment = createChatRecipientFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        bl.h1_2.H(da.x_2.s(this.fragment), null, null, new RecipientBackCoroutine(this.fragment, null), 3);
    }
}
