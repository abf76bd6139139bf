package app.di;

import com.google.android.gms.internal.measurement.m8_2;

import fetch.ServerStatusHandler;

public final class BooleanStateHolder implements ServerStatusHandler {

   public final ql.g1_2 state;

   public BooleanStateHolder() {
       super();
       // The flag starts as FALSE.
       ql.g1_2 initial = m8_2.a(Boolean.FALSE);
       state = initial;
   }

    @Override
    public final ql.g1_2 getState() {
        return state;
    }

    // Retries the compare-and-set until the flag has been replaced.
    @Override
    public final void onServerUnavailable() {
        ql.g1_2 flow;
        Object current;
        // Reading the current value on each pass lets a concurrent change force a retry instead of
        // being overwritten unseen.
        do {
            flow = state;
            current = flow.getValue();
        } while (!flow.j(current, Boolean.TRUE));
    }

    @Override
    public final void onClientError() {
        // Same loop as onServerUnavailable, storing FALSE instead.
        ql.g1_2 flow;
        Object current;
        do {
            flow = state;
            current = flow.getValue();
        } while (!flow.j(current, Boolean.FALSE));
    }

}
