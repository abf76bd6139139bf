/*
 * Every r call ignores its argument and returns a new j0_2, and Instance holds one shared factory.
 */
package app.swipe;

import i0.j0_2;

import app.functions.l_2;

import vi.k_2;

public final class DismissStateFactory extends k_2 implements l_2 {
    public static final DismissStateFactory Instance = new DismissStateFactory();

    @Override
    public final Object r(Object it) {
        return new j0_2();
    }

    public DismissStateFactory() {
        super(1);
    }
}
