/*
 * Turns each Resource it receives into a Boolean loading value and passes that value to liveData.k
 * only when it changes. The AtomicBoolean is shared with every copy made by create, so the last
 * published state carries over from one Resource to the next.
 */
package app.ixvalia;

import app.common.Resource;

import java.util.concurrent.atomic.AtomicBoolean;

@oi.e_2(c="com.fenrolin.mobile.client.chat.ixvalia.WriteIxvaLiaViewModel$sendIxvaLiaAPICall$$inlined$handleLoading$1", f="WriteIxvaLiaViewModel.kt", l={}, m="invokeSuspend")
public final class LoadingStateCollector extends oi.i_2 implements ui.p_2 {
    public Object result;
    public final AtomicBoolean loading;
    public final androidx.lifecycle.f0_2 liveData;

    public LoadingStateCollector(AtomicBoolean atomicBoolean, mi.d_2 continuation, androidx.lifecycle.f0_2 liveData) {
        super(2, continuation);
        this.loading = atomicBoolean;
        this.liveData = liveData;
    }

    public final Object invokeSuspend(Object object) {
        m9.a_2.K0(object);
        Object resource = (Resource)this.result;
        boolean bl = resource instanceof Resource.Loading;
        // compareAndSet(!bl, bl) succeeds only on a flip. With the flag false, a Loading resource
        // publishes true, a second Loading does nothing, and a later non-Loading resource
        // publishes false.
        if (this.loading.compareAndSet(true ^ bl, bl)) {
            Boolean value = bl;
            this.liveData.k(value);
        }
        return ii.s_2.a;
    }

    public final mi.d_2<ii.s_2> create(Object object, mi.d_2<?> continuation) {
        LoadingStateCollector collector = new LoadingStateCollector(this.loading, continuation, this.liveData);
        collector.result = object;
        return (mi.d_2<ii.s_2>)(mi.d_2)collector;
    }

    public final Object invoke(Object object, Object object2) {
        return ((LoadingStateCollector)(Object)this.create((Resource)object, (mi.d_2)object2)).invokeSuspend(ii.s_2.a);
    }
}
