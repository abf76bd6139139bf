/*
 * Reacts to each Resource emitted for single-user programs by updating a shared AtomicBoolean and
 * pushing the boolean to liveData only when the loading state flips. create makes a fresh copy
 * holding the emitted value, and invoke runs that copy straight through invokeSuspend.
 */
package app.userdetails;

import androidx.lifecycle.f0_2;

import app.data.Resource;
import app.functions.Function2;

import ii.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"rawtypes", "unchecked"})
@oi.e_2(c = "com.fenrolin.mobile.client.userdetails.UserDetailsViewModel$getSingleUserPrograms$$inlined$handleLoading$1", f = "UserDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SingleUserProgramsLoadingCollector extends oi.i_2 implements Function2 {
    public Object value;
    public final f0_2 liveData;
    public final AtomicBoolean isLoading;

    // Each copy made by create receives the same flag and liveData, so the loading state carries
    // over between emissions.
    public SingleUserProgramsLoadingCollector(AtomicBoolean isLoading, mi.d_2 continuation, f0_2 liveData) {
        super(2, continuation);
        this.isLoading = isLoading;
        this.liveData = liveData;
    }

    @Override
    public final mi.d_2<s_2> create(Object param1, mi.d_2<?> param2) {
        SingleUserProgramsLoadingCollector collector = new SingleUserProgramsLoadingCollector(isLoading, param2, liveData);
        collector.value = param1;
        return (mi.d_2<s_2>) (mi.d_2) collector;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument is cast to Resource, so a value of another type fails here with
        // ClassCastException.
        return ((SingleUserProgramsLoadingCollector) (Object) this.create((Resource) param1, (mi.d_2) param2)).invokeSuspend(s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        m9.a_2.K0($result);
        boolean loading = value instanceof Resource.Loading;
        // 仅在加载状态改变时通知
        if (this.isLoading.compareAndSet(!loading, loading)) {
            this.liveData.k(loading);
        }

        return s_2.a;
    }
}
