/*
 * Creates a PendingIntent that starts an activity from the given intent.
 */
package app.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class PendingIntentKt {
    public static final PendingIntent createActivityPendingIntent(Context context, Intent intent) {
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 31+, FLAG_UPDATE_CURRENT otherwise.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(this, 0, intent, flag)");
        return activity;
    }
}
