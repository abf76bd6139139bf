/*
 * Implements MeasurementApi by forwarding every call to the a2_2 held in appMeasurement. Void
 * methods pack their arguments into a new e1_2, f1_2, j1_2 or s1_2 and pass it to b. Value getters
 * also build a fresh p0_2 receiver, pass it inside that object, and read their result back from
 * the receiver. The last three getters call e, f and c on appMeasurement directly, and only
 * generateEventId has a local fallback.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.s1_2;

import app.measurement.MeasurementApi;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements MeasurementApi {
    /**
     * Set once by the constructor; each method reads it into a local before use.
     */
    public final a2_2 appMeasurement;
    @Override
    public final String getAppInstanceId(){
        final a2_2 sdk = appMeasurement;
        // getClass() is here only for its side effect: it throws NullPointerException if
        // appMeasurement is null, before any object is built. Most methods repeat this guard.
        sdk.getClass();
        final p0_2 receiver = new p0_2();
        sdk.b(new j1_2(sdk, receiver, 1));
        // The value comes from the receiver, not from b, so it must be the same receiver instance
        // that was passed in above.
        return receiver.C(500L);
    }

    @Override
    public final String getGmpAppId(){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        final p0_2 receiver = new p0_2();
        sdk.b(new e1_2(sdk, receiver, 2));
        return receiver.C(500L);
    }

    @Override
    public final void setConditionalProperty(final Bundle bundle){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        sdk.b(new e1_2(sdk, bundle, 0));
    }

    @Override
    public final void logEvent(final String s, final String s2, final Bundle bundle){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        sdk.b(new s1_2(sdk, s, s2, bundle));
    }

    @Override
    public final String getCurrentScreenName(){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        final p0_2 receiver = new p0_2();
        sdk.b(new l1_2(sdk, receiver, 0));
        return receiver.C(500L);
    }

    @Override
    public final void setUserId(String userId) {
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        sdk.b(new e1_2(sdk, userId, 1));
    }

    @Override
    public final void logEventInternal(final String s, final String s2, final Bundle bundle){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        sdk.b(new f1_2(sdk, s, s2, bundle));
    }

    @Override
    public final void clearConditionalProperty(final String s){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        sdk.b(new j1_2(sdk, s, 0));
    }
    @Override
    public final long generateEventId(){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        final p0_2 receiver = new p0_2();
        sdk.b(new n1_2(sdk, receiver));
        // The result of k(500L) goes through m0 with Long.class and is cast to Long; a null sends
        // control to the local fallback below.
        final Long cached= (Long) p0_2.m0(receiver.k(500L), Long.class);
        if (cached != null) {
            return cached;
        }
        // No answer within the timeout: fall back to a locally generated id.
        final long l =
                ++sdk.d;
        // Example: with sdk.d at 4 it becomes 5, and the id is a Random long seeded from nanoTime
        // XOR currentTimeMillis, plus 5; the sum wraps on overflow. Because the counter on the
        // shared sdk moves on each fallback, two fallbacks that draw the same random value still
        // give different ids.
        return
                new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + l;
    }

     @Override
     public final String getCachedAppId(){
        final a2_2 sdk = appMeasurement;
        sdk.getClass();
        final p0_2 receiver = new p0_2();
        sdk.b(
                new m1_2(sdk, receiver)
        );
        // Passes 50L where every other receiver-based getter passes 500L.
        final String s=receiver.C(50L);
        return s;
     }

    public AnalyticsBridge(a2_2 appMeasurement){
        this.appMeasurement = appMeasurement;
    }
    @Override
    public final List getConditionalProperties(String s, String s2) {
        // These three forward straight to appMeasurement with no getClass guard and no receiver; a
        // null appMeasurement still fails with NullPointerException at the call.
        return this.appMeasurement.e(s, s2);
    }
    @Override
    public final Map getUserProperties(String s,String s2,boolean z){
        return appMeasurement.f(s, s2,z);
    }
    @Override
    public final int getMaxUserProperties(String origin) {
        return appMeasurement.c(origin);
    }
}
