/*
 * Holds a boolean state flow that starts as false. onServerUnavailable sets it to true and
 * onClientError sets it back to false, so collectors see the latest outcome.
 */
package app.di;

import app.fetch.ErrorPolicy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BooleanStateHolder implements ErrorPolicy {

   public final MutableStateFlow<Boolean> state;

   public BooleanStateHolder() {
       super();
       // Starting at FALSE means collectors see false until the first server-unavailable report.
       MutableStateFlow<Boolean> initial = StateFlowKt.MutableStateFlow(Boolean.FALSE);
       state = initial;
   }

    @Override
    public final MutableStateFlow<Boolean> getStateFlow() {
        return state;
    }

    // Retries the compare-and-set until the flag has been replaced.
    @Override
    public final void onServerUnavailable() {
        MutableStateFlow<Boolean> flow;
        Boolean current;
        do {
            flow = state;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, Boolean.TRUE));
    }

    @Override
    public final void onClientError() {
        MutableStateFlow<Boolean> flow;
        Boolean current;
        // compareAndSet fails if another thread changed the value between the read and the set;
        // the loop then re-reads and tries again, so the write always ends with FALSE stored.
        do {
            flow = state;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, Boolean.FALSE));
    }

}
