package app.avatar;

import ii.s_2;

import vi.k_2;

/**
 * Shared no-op action. ShortChip passes it as the click action.
 */
public final class EmptyAction extends k_2 implements ui.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return s_2.a;
    }
}
