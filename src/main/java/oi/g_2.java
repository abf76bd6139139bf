/*
 * Fixes the context to mi.g_2.a. The constructor throws IllegalArgumentException unless the given
 * continuation is null or already has that exact context.
 */
package oi;

public abstract class g_2 extends a_2 {
    public g_2(mi.d_2<Object> continuation) {
        super(continuation);
        int i = 1;
        if (continuation != null && continuation.getContext() != mi.g_2.a) {
            i = 0;
        }
        if (i == 0) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    public final mi.f_2 getContext() {
        return mi.g_2.a;
    }
}
