/*
 * Shared do-nothing function whose invoke returns kotlin.Unit.INSTANCE; messageDetail passes
 * INSTANCE to ThreadHeader as the ninth argument.
 */
package app.chat.thread;

public final class DefaultAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
        return kotlin.Unit.INSTANCE;
    }
}
