/*
 * Shared no-op Function1 that ThreadMessage uses as onDismiss when defaults bit 0x800 is set;
 * invoke casts its argument to i0.c0_2, rejects null and returns Unit.
 */
package app.chat.thread;

import i0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function1 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((c0_2) o, "it");
        return Unit.INSTANCE;
    }
}
