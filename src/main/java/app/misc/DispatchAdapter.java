/*
 * Implements another set of callback interfaces in one adapter, where each callback casts target
 * and forwards to it. Only d, onComplete and then read mode: d picks case 0, 1 or a default,
 * onComplete picks 3 or a default, and then picks 9, 7 or a default. The d cases are the inverse
 * direction of CallbackAdapter's: OETF instead of EOTF, and curves without offsets. Pairing mode
 * with the wrong target type fails with a ClassCastException.
 */
package app.misc;

import android.database.Cursor;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import com.seldevel.ui.InAppReviewActivity;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.fenrolin.mobile.client.event.create.CreateEventFragment;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

public final class DispatchAdapter implements d1.k_2, ha.f_2, w8.b_2.a_2, v8.p_2.a_2, jb.j_2.b_2, ha.c_2, ha.g_2, ke.h_2.c_2, qe.b_2.e_2, androidx.fragment.app.k0_2 {

    // Selects which of the callbacks below this instance performs.
    public final int mode;
    public final Object target;

    public DispatchAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final jb.c_2 a(jb.c_2 size) {
        RectF rectF = (RectF) target;
        RectF rectF2 = rb.r_2.a;
        // A size that is already a jb.h_2 is returned unchanged. Any other size is measured
        // against the rectangle and divided by its shorter side, so 20 on a 100×40 rectangle gives
        // jb.h_2(0.5). A zero-width or zero-height rectangle gives an infinite or NaN ratio.
        if (size instanceof jb.h_2) {
            return (jb.h_2) size;
        }
        float a = size.a(rectF);
        float min = Math.min(rectF.width(), rectF.height());
        return new jb.h_2(a / min);
    }

    @Override
    public final Object apply(Object obj) {
        v8.p_2 store = (v8.p_2) this.target;
        Cursor cursor = (Cursor) obj;
        k8.b_2 defaultValue = v8.p_2.y;
        store.getClass();
        // Each row passes its int column 0 and string column 1 to store.b, tagged MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            store.b(cursor.getInt(0), r8.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void b(Bundle result, String requestKey) {
        // Reorders the arguments into CreateEventFragment.n's order: fragment, key, then result.
        CreateEventFragment.n((CreateEventFragment) this.target, requestKey, result);
    }

    @Override
    public final void c(Exception exception) {
        // Forwards the failure to RemoteConfigManager.b together with the target manager.
        RemoteConfigManager.b((RemoteConfigManager) this.target, exception);
    }

    @Override
    public final double d(double d) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Object target = this.target;

                final ColorSpace it = (ColorSpace) target;
                vi.i_2.f(it, "$this_composeColorSpace");
                // Mode 0 applies the RGB space's OETF; a non-RGB space fails the cast.
                return ((ColorSpace.Rgb) it).getOetf().applyAsDouble(d);

            case 1:
                final d1.s_2 rgb = (d1.s_2) this.target;
                vi.i_2.f(rgb, "this$0");
                // Mode 1 applies rgb.k first and then m9.a_2.y with e and f, which is the reverse
                // order of CallbackAdapter's mode 1.
                double y = m9.a_2.y(rgb.k.d(d), rgb.e, rgb.f);
                return y;

            default:
                final d1.t_2 function = (d1.t_2) this.target;
                vi.i_2.f(function, "$function");
                // Same piecewise curve as CallbackAdapter's default but without the offsets f and
                // g. Example: a=2, b=1, c=0, e=0.5 turns 0.6 into 0.36, while below e the input is
                // just scaled by the field d.
                if (d >= function.e) {
                    return Math.pow(function.b * d + function.c, function.a);
                }
                return d * function.d;
        }
    }

    @Override
    public final Object j() {
        ((u8.m_2) this.target).i.e();
        return null;
    }

    @Override
    public final void onComplete(ha.l_2 e) {
        switch (mode) {
            case 3:
                final InAppReviewActivity activity = (InAppReviewActivity) this.target;

                nl.o_2<Boolean> reviewResult = InAppReviewActivity.a;
                vi.i_2.f(activity, "this$0");
                vi.i_2.f(e, "it");

                // The activity closes whether or not the review flow succeeded.
                activity.finish();
                return;
            default:
                // Any mode other than 3 completes pending.b with null, whatever the task's
                // outcome.
                fd.j0_2.a_2 pending = (fd.j0_2.a_2) target;
                int i = fd.i0_2.d;
                pending.b.d(null);
        }
    }

    @Override
    public final Object then(ha.l_2 task) throws IOException {
        switch (mode) {
            case 9:
                fd.o_2 owner = (fd.o_2) this.target;
                owner.getClass();
                // Keys are checked in a fixed order: registration_id, then unregistered, then
                // error. A bundle that carries a token is returned even when an error is also set.
                Bundle bundle = (Bundle) task.l();
                if (bundle != null) {
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    // The error RST maps to INSTANCE_ID_RESET and any other error string becomes
                    // the message. A bundle without any of the three keys, or no bundle at all,
                    // ends in SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                throw new IOException("SERVICE_NOT_AVAILABLE");
            case 7:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executorService = hc.u0_2.a;
                // Mode 7 releases one latch count once the task finishes, success or not, so a
                // thread waiting on the latch can proceed.
                countDownLatch.countDown();
                return null;
            default:
                ud.a_2 remoteConfig = (ud.a_2) this.target;
                remoteConfig.getClass();
                boolean successful = task.o();
                boolean z = true;
                if (successful) {
                    // On success, the activated cache's c is replaced with ha.o_2.e(null) and its
                    // storage file is deleted. Each step runs under its own object's lock.
                    vd.c_2 activatedCache = remoteConfig.c;
                    synchronized (activatedCache) {
                        activatedCache.c = ha.o_2.e(null);
                    }
                    vd.h_2 storage = activatedCache.b;
                    synchronized (storage) {
                        storage.a.deleteFile(storage.b);
                    }
                    // When the activated configs exist, their experiment array goes to the
                    // experiments manager if one is set. A parse or update failure is only logged
                    // and does not change the returned value.
                    if (task.k() != null) {
                        JSONArray jSONArray = ((vd.d_2) task.k()).d;
                        xb.c_2 experimentsManager = remoteConfig.a;
                        if (experimentsManager != null) {
                            try {
                                experimentsManager.b(ud.a_2.b(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (xb.a_2 e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                } else {
                    z = false;
                }
                // Returns true when the task succeeded and false otherwise.
                return Boolean.valueOf(z);
        }
    }
}
