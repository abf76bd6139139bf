/*
 * Coroutine step that turns each incoming Resource into a loading flag. create makes a fresh
 * instance holding the value, invoke runs it, and invokeSuspend publishes a Boolean to liveData.
 * Every instance made through create shares the same AtomicBoolean, so repeated values publish
 * only on a switch between loading and not loading.
 */
package sitedetails;

import androidx.lifecycle.f0_2;

import java.util.concurrent.atomic.AtomicBoolean;

import resource.Resource;

@oi.e_2(
        c = "com.fenrolin.mobile.client.sitedetails.SiteDetailsViewModelBase$setSiteId$" +
                "$inlined$handleLoading$1",
        f = "SiteDetailsViewModelBase.kt",
        l = {},
        m = "invokeSuspend")
public final class SetSiteIdLoadingContinuation extends oi.i_2
        implements ui.p_2 {
    public final AtomicBoolean loadingFlag;
    public final f0_2 liveData;

    public SetSiteIdLoadingContinuation(AtomicBoolean loadingFlag, mi.d_2 continuation, f0_2 liveData) {
        super(2, continuation);
        this.loadingFlag = loadingFlag;
        this.liveData = liveData;
    }

    // The Resource given to create, which invokeSuspend tests; it is separate from invokeSuspend's
    // own parameter.
    public Object result;

    @Override
    public final mi.d_2<ii.s_2> create(Object value, mi.d_2<?> continuation) {
        SetSiteIdLoadingContinuation continuation1 = new SetSiteIdLoadingContinuation(loadingFlag, continuation, liveData);
        continuation1.result = value;
        return (mi.d_2<ii.s_2>) (mi.d_2) continuation1;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetSiteIdLoadingContinuation) (Object) create((Resource) value, (mi.d_2) continuation))
                .invokeSuspend(ii.s_2.a);
    }

    // Publishes the loading state only when it changes.
    @SuppressWarnings("unchecked")
    @Override
    public final Object invokeSuspend(Object result) {
        m9.a_2.K0(result);
        final boolean isResourceLoading = this.result instanceof Resource.Loading;
        // With the flag false, a Loading value swaps it to true and publishes true. A second
        // Loading finds the flag already true and publishes nothing.
        if (this.loadingFlag.compareAndSet(!(isResourceLoading),
                isResourceLoading))
            this.liveData.k(Boolean.valueOf(isResourceLoading));
        return ii.s_2.a;
    }
}
