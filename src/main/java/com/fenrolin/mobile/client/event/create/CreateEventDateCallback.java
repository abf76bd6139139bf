/*
 * Takes each selection delivered to a and hands it, with the stored callback, to a static handler
 * on the event creation fragment or on the game creation fragment. targetId chooses which, so one
 * class serves both screens.
 */
package com.fenrolin.mobile.client.event.create;

import com.google.android.material.datepicker.x_2;
import com.fenrolin.mobile.client.game.create.CreateGameFragment;

import app.functions.l_2;

public final class CreateEventDateCallback implements x_2 {
    // 0 forwards to the event screen, anything else to the game screen
    public final int targetId;
    public final l_2 callback;

    public CreateEventDateCallback(int targetId, l_2 callback) {
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public final void a(Object selection) {
        int targetId = this.targetId;
        l_2 callback = this.callback;
        // Example: a targetId of 0 reaches CreateEventFragment.onDatePicked. A value of 1, or even
        // -1, reaches CreateGameFragment.onDatePicked.
        switch (targetId) {
            case 0:
                CreateEventFragment.onDatePicked(callback, selection);
                return;
            default:
                CreateGameFragment.onDatePicked(callback, selection);
                return;
        }
    }
}
