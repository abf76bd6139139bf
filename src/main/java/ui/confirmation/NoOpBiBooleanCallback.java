/*
 * Two-argument Kotlin callback that only unboxes both arguments and returns Unit; its shared
 * INSTANCE is ConfirmationInput's default confirm handler.
 */
package ui.confirmation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NoOpBiBooleanCallback extends Lambda implements Function2 {
    public static final NoOpBiBooleanCallback INSTANCE = new NoOpBiBooleanCallback();

    public NoOpBiBooleanCallback() {
        super(2);
    }

    
    /**
     * Unboxing makes a null or non-Boolean argument throw.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        ((Boolean) first).booleanValue();
        ((Boolean) second).booleanValue();
        return Unit.INSTANCE;
    }
}
