package app.di;

import app.fetch.ErrorPolicy;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BooleanStateHolder implements ErrorPolicy {

   public final MutableStateFlow state;

   public BooleanStateHolder() {
       super();
       // The flag starts as FALSE.
       MutableStateFlow initial = StateFlowKt.MutableStateFlow(Boolean.FALSE);
       state = initial;
   }

    @Override
    public final MutableStateFlow getStateFlow() {
        return state;
    }

    // Retries the compare-and-set until the flag has been replaced.
    @Override
    public final void onServerUnavailable() {
        MutableStateFlow flow;
        Object current;
        // Reading the current value on each pass lets a concurrent change force a retry instead of
        // being overwritten unseen.
        do {
            flow = state;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, Boolean.TRUE));
    }

    @Override
    public final void onClientError() {
        // Same loop as onServerUnavailable, storing FALSE instead.
        MutableStateFlow flow;
        Object current;
        do {
            flow = state;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, Boolean.FALSE));
    }

}
