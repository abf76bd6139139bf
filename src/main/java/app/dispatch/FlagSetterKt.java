/*
 * Static helpers that pass arguments straight through to composer objects: four booleans handed to
 * U one after another in order, or a value passed to A before a key and action go to v.
 */
package app.dispatch;

import l0.k_2;

import r1.e_2$a_2$a;

public final class FlagSetterKt {
    public static void failUnsupported(int first, int second, Class type) {
        throw null;
    }

    public static void setAllFlags(k_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.U(first);
        composer.U(second);
        composer.U(third);
        composer.U(fourth);
    }

    public static void setAndApply(int value, l0.j_2 composer, int key, e_2$a_2$a action) {
        composer.A(value);
        composer.v(key, action);
    }
}
