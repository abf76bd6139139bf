// Stand-in for the analytics SDK's error reporter (com.briravik.android.core.e_2, an outside
// analytics service bundled under R8 names): only what App calls; it drops the error.
package com.briravik.android.core;

public final class e_2 {
    public static void a(Throwable throwable) {
    }
}
