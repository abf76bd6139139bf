package app.chat.thread;

/**
 * Shared no-op callback. The single INSTANCE is reused rather than allocated per call.
 */
public final class DefaultAction1 extends vi.k_2 implements ui.a_2 {
    public static final DefaultAction1 INSTANCE;

    static {
        DefaultAction1 instance = new DefaultAction1();
        INSTANCE = instance;
    }

    public DefaultAction1() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ii.s_2.a;
    }
}
