/*
 * Implements several callback interfaces in one adapter, where each callback casts the stored
 * target to the type it needs and forwards the call to it. Only d reads mode, which picks one of
 * three transfer curves. Every other method assumes that target already has the type that callback
 * expects, so pairing an instance with the wrong target fails with a ClassCastException when it is
 * called.
 */
package app.misc;

import android.database.Cursor;
import android.graphics.ColorSpace;
import android.util.Log;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class CallbackAdapter implements d1.k_2, e3.f_2.a_2, w8.b_2.a_2, v8.p_2.a_2, zc.a_2.a_3, ha.c_2, com.briravik.android.core.e_2.a_2, xl.o_2.b_2 {

    // Selects which of the callbacks below this instance performs.
    public final int mode;
    public final Object target;

    public CallbackAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(zc.b_2 provider) {
        final ec.c_2 crashlytics = (ec.c_2) target;
        crashlytics.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        final ec.a_2 component = (ec.a_2) provider.get();
        // Hands the component from the provider to the target's b holder, so it becomes reachable
        // once the provider delivers it.
        crashlytics.b.set(component);
    }

    @Override
    public final Object apply(Object obj) {
        v8.p_2 store = (v8.p_2) this.target;
        Cursor cursor = (Cursor) obj;
        k8.b_2 defaultValue = v8.p_2.y;
        store.getClass();
        // Column 0 of each row is read as an int and column 1 as a string, and every row is passed
        // to store.b with MAX_RETRIES_REACHED; an empty cursor makes no calls.
        while (cursor.moveToNext()) {
            store.b(cursor.getInt(0), r8.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    public final void b(Throwable e) {
        de.b_2 config = (de.b_2) this.target;
        com.briravik.android.internal.c_2 internalConfig = com.briravik.android.internal.q_2.a;
        // Failures while building or starting the report are logged as warnings and are not thrown
        // to the caller.
        try {
            Log.i("Heap", e.toString());
            JSONObject object = com.briravik.android.internal.q_2.b(e);
            Log.i("Heap", object.toString());
            g.q_2 report = new g.q_2(8, config, object);
            // Drop the top frame (getStackTrace itself) before handing the trace on.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement[] elements = Arrays.copyOfRange(stackTrace, 1, stackTrace.length);
            com.briravik.android.core.h_2.a runnable = new com.briravik.android.core.h_2.a(report, elements);
            // The report runs on a new thread, so b returns without waiting for it to finish.
            new Thread(runnable).start();
        } catch (Exception e1) {
            Log.w("Heap", "Thrown exception when logging telemetry", e1);
        }
    }

    @Override
    public final double d(double d) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                final ColorSpace it = (ColorSpace) target;
                vi.i_2.f(it, "$this_composeColorSpace");
                // Mode 0 applies the space's EOTF; the cast to ColorSpace.Rgb fails for a non-RGB
                // space.
                return ((ColorSpace.Rgb) it).getEotf().applyAsDouble(d);

            case 1:
                final d1.s_2 rgb = (d1.s_2) this.target;
                vi.i_2.f(rgb, "this$0");
                // Mode 1 passes d with rgb.e and rgb.f to m9.a_2.y, then applies rgb.n to that
                // result.
                double y = m9.a_2.y(d, rgb.e, rgb.f);
                return rgb.n.d(y);

            default:
                final d1.t_2 function = (d1.t_2) this.target;
                vi.i_2.f(function, "$function");
                // Any other mode uses a piecewise curve: (b·d + c)^a + f at or above threshold e,
                // and the linear d·(field d) + g below it. Example: a=2, b=1, c=0, f=0, e=0.5
                // turns input 0.6 into 0.36.
                if (d >= function.e) {
                    d = Math.pow(function.b * d + function.c, function.a) + function.f;
                } else {
                    d = (d * function.d) + function.g;
                }
                return d;
        }
    }

    @Override
    public final Object j() {
        u8.o_2 uploader = (u8.o_2) this.target;
        // Calls uploader.c.a with the value 1 once for each context that uploader.b.w() returns.
        for (n8.t_2 context : uploader.b.w()) {
            uploader.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final void onCancel() {
        final androidx.fragment.app.b1_2.b_2 operation = (androidx.fragment.app.b1_2.b_2) target;
        vi.i_2.f(operation, "this$0");
        // Cancellation is forwarded to the operation's a().
        operation.a();
    }

    @Override
    public final Object then(ha.l_2 task) {
        final ha.m_2 source = (ha.m_2) target;
        final ExecutorService executorService = hc.u0_2.a;
        // Copies the task's outcome onto source: its result on success, otherwise its exception,
        // which must be non-null.
        if (task.o()) {
            source.d(task.k());
        } else {
            final Exception exception = task.j();
            Objects.requireNonNull(exception);
            source.c(exception);
        }
        return null;
    }
}
