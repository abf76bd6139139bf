package app.event.ui;

import ii.Unit;

import app.functions.Function0;

import vi.Lambda;

/**
 * Click action that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0 {
    /**
     * Single shared instance; EventHeader passes it as the canceled chip's click action.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.a;
    }
}
