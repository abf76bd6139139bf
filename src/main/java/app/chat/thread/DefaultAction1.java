/*
 * Shared do-nothing function whose invoke returns kotlin.Unit.INSTANCE; messageDetail passes
 * INSTANCE to ThreadHeader as the seventh argument.
 */
package app.chat.thread;

public final class DefaultAction1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
        return kotlin.Unit.INSTANCE;
    }
}
