package app.chat.thread;

/**
 * Shared no-op callback. All callers reuse the one INSTANCE created at class load.
 */
public final class DefaultAction2 extends vi.k_2 implements ui.a_2 {
    public static final DefaultAction2 INSTANCE;

    static {
        DefaultAction2 instance = new DefaultAction2();
        INSTANCE = instance;
    }

    public DefaultAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ii.s_2.a;
    }
}
