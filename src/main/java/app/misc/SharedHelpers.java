/*
 * Collects unrelated static helpers alongside a singleton that also serves as a task continuation
 * and a supplier. Most helpers compute their result from their arguments alone. The two dispatcher
 * getters instead cache their result in the database's map under a fixed key, so later calls on
 * the same database return the same object. The static fields backend and noDecision are not read
 * by any method shown here.
 */
package app.misc;

import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.internal.measurement.p9_2;

import da.b2_2;
import da.e2_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import l0.p3_2;

public final class SharedHelpers implements b2_2, ha.c_2 {
    public static final SharedHelpers INSTANCE = new SharedHelpers();

    public static f0.d1_2 backend;
    public static final p3_2 noDecision = new p3_2(8, "NO_DECISION");

    /**
     * Converts a UUID into a 16-byte array.
     */
    public static final byte[] uuidToBytes(UUID uuid) {
        vi.i_2.f(uuid, "uuid");
        ByteBuffer order = ByteBuffer.wrap(new byte[16]);
        // order == new big endian byte buffer == byte array
        order.putLong(uuid.getMostSignificantBits());
        order.putLong(uuid.getLeastSignificantBits());
        // The most-significant half fills bytes 0–7 and the least-significant half fills bytes
        // 8–15, which matches the UUID's standard 16-byte layout.
        byte[] array = order.array();
        vi.i_2.e(array, "buffer.array()");
        return array;
    }

    @Override
    public Object then(ha.l_2 l_2) {
        // Only a failed settings task is logged; the continuation result is null either way.
        if (!l_2.o()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", l_2.j());
        }
        return null;
    }

    @Override
    public Object zza() {
        List values = e2_2.a;
        return p9_2.d.zza().A();
    }

    public static final boolean isKeyCode(int i, KeyEvent keyEvent) {
        // Compares i with the upper 32 bits of the value that k1.c_2.o returns for the event.
        return ((int) (k1.c_2.o(keyEvent) >> 32)) == i;
    }

    public static String consoleUrl(String str, String str2) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", str, str2);
    }

    public static final ArrayList filterEnabled(Map map, ui.l_2 function1) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Keeps entries whose value is non-null with both b and c false, in map order. The
        // surviving keys are then returned when function1 accepts them; every key must be a String
        // or the cast fails.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            f4.i_2 value = (f4.i_2) entry.getValue();
            if (value != null && !value.b && !value.c) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable iterable = (Iterable) linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Boolean) function1.r((String) obj)).booleanValue()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static int toGlMode(int i) {
        // Maps 0–6 to 1–7; any other input, including negatives, gives 0.
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public static String wrapModeName(int i) {
        // Only 0–3 have names; every other value is reported as Unknown.
        return i == 0 ? "Clamp" : i == 1 ? "Repeated" : i == 2 ? "Mirror" : i == 3 ? "Decal" : "Unknown";
    }

    public static final nl.x_2 getQueryDispatcher(j4.t_2 roomDatabase) {
        vi.i_2.f(roomDatabase, "<this>");
        // The dispatcher is created once and cached on the database.
        Map map = roomDatabase.k;
        Object obj = map.get("QueryDispatcher");
        // On the first call, the query executor is wrapped in nl.b1_2 and stored. If b is null,
        // vi.i_2.l is called with the field name, and the throw null raises a NullPointerException
        // if that call returns.
        if (obj == null) {
            Executor executor = roomDatabase.b;
            if (executor != null) {
                if (executor instanceof nl.p0_2) {
                }
                obj = new nl.b1_2(executor);
                map.put("QueryDispatcher", obj);
            } else {
                vi.i_2.l("internalQueryExecutor");
                throw null;
            }
        }
        return (nl.x_2) obj;
    }

    public static final nl.x_2 getTransactionDispatcher(j4.t_2 roomDatabase) {
        vi.i_2.f(roomDatabase, "<this>");
        // Same caching as the query dispatcher, but keyed TransactionDispatcher and built from c.
        Map map = roomDatabase.k;
        Object obj = map.get("TransactionDispatcher");
        if (obj == null) {
            j4.b0_2 commandExecutor = roomDatabase.c;
            if (commandExecutor != null) {
                if ((Object) commandExecutor instanceof nl.p0_2) {
                }
                obj = new nl.b1_2(commandExecutor);
                map.put("TransactionDispatcher", obj);
            } else {
                vi.i_2.l("internalTransactionExecutor");
                throw null;
            }
        }
        return (nl.x_2) obj;
    }

    // Half the diagonal of the rectangle plus the padding, never below zero.
    public static final float distanceWithPadding(b1.e_2 rect, float f_padding) {
        // Example: a 6×8 rectangle has a diagonal of 10, so padding 2 gives 7 while padding −10 is
        // raised to 0.
        float pow = (float) Math.pow(rect.c - rect.a, 2);
        float pow2 = (float) Math.pow(rect.d - rect.b, 2);
        return Math.max((((float) Math.sqrt(pow + pow2)) / 2) + f_padding, 0.0f);
    }

    public static final long computeSize(long j, boolean z, int i, float f) {
        int h;
        // The limit h comes from k2.a_2.h(j) only when z is set or i is 2 and k2.a_2.d(j) holds;
        // otherwise it is Integer.MAX_VALUE.
        if ((z || i == 2) && k2.a_2.d(j)) {
            h = k2.a_2.h(j);
        } else {
            h = Integer.MAX_VALUE;
        }
        // When k2.a_2.j(j) differs from h, the value is m9.a_2.A applied to f0.f1_2.a(f) with
        // k2.a_2.j(j) and h; otherwise it is h itself. That value, k2.a_2.g(j) and 5 then build
        // the result.
        return k2.b_2.b(k2.a_2.j(j) != h ? m9.a_2.A(f0.f1_2.a(f), k2.a_2.j(j), h) : h, k2.a_2.g(j), 5);
    }

}
