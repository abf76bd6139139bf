/*
 * Coroutine body that turns each emitted value into a loading flag for $liveData. create copies
 * the captured AtomicBoolean and $liveData into a new instance and stores the emitted value in
 * result. invoke builds that instance and runs invokeSuspend, which maps a value of type n_2.c_2
 * to true and anything else to false.
 */
package editevent.flow;

import androidx.lifecycle.f0_2;

import e8.n_2;

import ii.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

import m9.a_2;

import coroutine.context.d_2;

import oi.e_2;
import oi.i_2;

import app.functions.p_2;

@e_2(c = "com.fenrolin.mobile.client.editevent.EditEventViewModel$unCancelEvent$$inlined$handleLoading$1", f = "EditEventViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnCancelEventCollector extends i_2 implements p_2 {
    // The emitted value, set by create and read once by invokeSuspend.
    public Object result;
    public final AtomicBoolean $inProgress;
    public final f0_2 $liveData;

    public UnCancelEventCollector(AtomicBoolean inProgress, d_2 continuation, f0_2 liveData) {
        super(2, continuation);
        this.$inProgress = inProgress;
        this.$liveData = liveData;
    }

    @Override
    public final d_2<s_2> create(Object obj, d_2<?> continuation) {
        UnCancelEventCollector unCancelEventCollector = new UnCancelEventCollector(this.$inProgress, continuation, this.$liveData);
        unCancelEventCollector.result = obj;
        return (d_2<s_2>) (d_2) unCancelEventCollector;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        return ((UnCancelEventCollector) (Object) create((n_2) resource, (d_2) continuation)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean boolValue;
        a_2.K0(obj);
        // Example: with inProgress false, a c_2 value makes compareAndSet(false, true) succeed,
        // and true is passed to $liveData.k. A second c_2 value then finds true already set and
        // publishes nothing.
        if (((n_2) this.result) instanceof n_2.c_2) {
            boolValue = Boolean.TRUE;
        } else {
            boolValue = Boolean.FALSE;
        }
        // Publish the loading state only when it actually changes.
        if (this.$inProgress.compareAndSet(!boolValue.booleanValue(), boolValue.booleanValue())) {
            Boolean boolValue2 = boolValue.booleanValue();
            this.$liveData.k(boolValue2);
        }
        return s_2.a;
    }
}
