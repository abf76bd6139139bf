/*
 * Holds one owner object and serves several unrelated callback interfaces with it. Each callback
 * method casts the owner to the type it needs and forwards the call to it. One instance therefore
 * works only for the callbacks that match its owner's runtime type, and any other callback throws
 * ClassCastException. The calls reached this way range from an inverse transfer curve over
 * TransferParameters to fragment-result, refresh and task-completion handlers.
 */
package app.color;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.k0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrolin.mobile.client.chat.ChatFragment;
import com.fenrolin.mobile.client.game.create.CreateGameFragment;

import fd.h0_2;

import hc.a0_2;
import hc.s0_2;

import java.io.File;

public final class CallbackAdapter implements TransferFunction, w8.b_2.a_2, k3.d_2, fc.a_2, ha.c_2, ha.f_2, ha.k_2, SwipeRefreshLayout.OnRefreshListener, k0_2 {
    public final Object owner;

    public CallbackAdapter(Object obj) {
        this.owner = obj;
    }

    @Override // w8.b_2.a_2
    public final Object j() {
        return ((v8.c_2) this.owner).f();
    }

    @Override // app.color.TransferFunction
    public final double applyCurve(double value) {
        TransferParameters function = (TransferParameters) owner;
        vi.i_2.f(function, "$function");
        double threshold = function.threshold;
        double linearScale = function.linearScale;
        // The cut-over is tested on the encoded value, so the threshold is scaled by linearScale
        // first. For example, with threshold 0.05 and linearScale 10 the power branch starts at
        // 0.5, which the linear branch would map to 0.05; with gamma 2, offset 0 and scale 1, the
        // power branch gives sqrt(0.5), about 0.707.
        if (value >= threshold * linearScale) {
            return (Math.pow(value, 1.0 / function.gamma) - function.offset) / function.scale;
        }
        return value / linearScale;
    }

    @Override // androidx.fragment.app.k0_2
    public final void b(Bundle result, String requestKey) {
        CreateGameFragment.onCreateGameResult((CreateGameFragment) owner, requestKey, result);
    }

    @Override // ha.f_2
    public final void onComplete(ha.l_2 task) {
        h0_2.a((Intent) owner);
    }

    @Override // ha.k_2
    public final ha.l_2 then(Object session) {
        return ha.o_2.e((com.google.firebase.remoteconfig.internal.a_2.a_3) this.owner);
    }

    @Override
    public final void onRefresh() {
        ChatFragment bind = (ChatFragment) this.owner;
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        vi.i_2.f(bind, "this$0");
        bind.getViewModel().refresh(true);
    }

    @Override
    public final void e(Bundle bundle) {
        dc.a_2 bind = (dc.a_2) this.owner;
        bind.a.e(bundle);
    }

    @Override // ha.c_2
    public final Object then(ha.l_2 task) {
        s0_2 bind = (s0_2) this.owner;
        bind.getClass();
        // When task.o() holds, the task's result is taken as the enqueued report and its file is
        // deleted; a failed delete is only logged, and the method still returns TRUE.
        if (task.o()) {
            a0_2 report = (a0_2) task.k();
            cm.f_2 logger = cm.f_2.C;
            logger.p("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            if (file.delete()) {
                logger.p("Deleted report file: " + file.getPath());
            } else {
                logger.x("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return Boolean.TRUE;
        }
        // Otherwise task.j() is logged as the throwable and FALSE is returned.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
        return Boolean.FALSE;
    }
}
