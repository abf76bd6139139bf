/*
 * Keeps its own context and caches an intercepted form of itself. The one-argument constructor
 * takes the context from the given continuation, or null when there is none. On its first call,
 * intercepted asks the context element keyed by mi.e_2.a_2.a to wrap this. Later calls return the
 * cached value, which after releaseIntercepted is b_2.a.
 */
package oi;

public abstract class c_2 extends a_2 {
    private final mi.f_2 _context;
    private transient mi.d_2<Object> intercepted;

    public c_2(mi.d_2<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public c_2(mi.d_2<Object> continuation, mi.f_2 coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    public mi.f_2 getContext() {
        mi.f_2 coroutineContext = this._context;
        vi.i_2.c(coroutineContext);
        return coroutineContext;
    }

    public final mi.d_2<Object> intercepted() {
        mi.d_2 continuation = this.intercepted;
        if (continuation == null) {
            // Without an interceptor in the context this continuation is used as is.
            mi.e_2 continuationInterceptor = (mi.e_2) getContext().e(mi.e_2.a_2.a);
            continuation = continuationInterceptor != null ? continuationInterceptor.M(this) : null;
            if (continuation == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        mi.d_2<Object> continuation = this.intercepted;
        // Nothing is handed back when intercepted was never called or when it left this
        // continuation unwrapped. Only a distinct wrapper is passed to j.
        if (!(continuation == null || continuation == this)) {
            mi.f_2 coroutineContext = getContext();
            int interceptorConstant = mi.e_2.p;
            mi.f_2.b_2 element = coroutineContext.e(mi.e_2.a_2.a);
            vi.i_2.c(element);
            ((mi.e_2) element).j(continuation);
        }
        this.intercepted = b_2.a;
    }
}
