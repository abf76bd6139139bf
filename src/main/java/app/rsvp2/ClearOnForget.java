package app.rsvp2;

import l0.u0_2;

import vi.y_2;

public final class ClearOnForget implements u0_2 {
    public final y_2 holder;

    public ClearOnForget(y_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void b() {
        this.holder.a = null;
    }
}
