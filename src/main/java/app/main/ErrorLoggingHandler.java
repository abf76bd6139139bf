package app.main;

/**
 * Passes each received exception to one sink and ignores the context.
 */
public final class ErrorLoggingHandler extends mi.a_2 implements nl.y_2 {
    public ErrorLoggingHandler() {
        super(nl.y_2.a_2.a);
    }

    @Override
    public final void F0(mi.f_2 context, Throwable exception) {
        sm.a_2.a.d(exception);
    }
}
