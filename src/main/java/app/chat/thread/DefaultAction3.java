/*
 * Shared do-nothing function whose invoke returns kotlin.Unit.INSTANCE; messageDetail passes
 * INSTANCE to ThreadHeader as the eleventh argument.
 */
package app.chat.thread;

public final class DefaultAction3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
        return kotlin.Unit.INSTANCE;
    }
}
