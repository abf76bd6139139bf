package app.chat.thread;

/**
 * Shared no-op callback. INSTANCE is created once in the static initializer and reused.
 */
public final class DefaultAction3 extends vi.k_2 implements ui.a_2 {
    public static final DefaultAction3 INSTANCE;

    static {
        DefaultAction3 instance = new DefaultAction3();
        INSTANCE = instance;
    }

    public DefaultAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ii.s_2.a;
    }
}
