// Stand-in for the analytics SDK's entry class (com.briravik.android.internal.q_2, an outside
// analytics service bundled under R8 names): only what App calls; it sends nothing.
package com.briravik.android.internal;

import android.content.Context;
import java.util.Map;

public final class q_2 {
    /** Starts the SDK for an environment id. */
    public static void e(Context context, String envId) {
    }

    /** Adds properties sent with every event. */
    public static void c(Map<String, ?> properties) {
    }

    /** Adds properties of the user. */
    public static void d(Map<String, ?> properties) {
    }
}
