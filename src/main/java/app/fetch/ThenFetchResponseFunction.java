/*
 * Maps a key to a flow by wrapping the cache's flow for that key in ThenFetchResponseFlow with the
 * fetcher and key, then passing it to r_2 with ThenFetchErrorHandler, which logs a throwable and
 * emits FetchResult.Error.Thrown.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ql.r_2;

import resource.ResultCache;
import resource.ResultSource;

import retrofit2.Response;

public final class ThenFetchResponseFunction extends Lambda implements Function1 {
    public final ResultSource<Object, Object> cache;
    public final Function3<Object, Object, Continuation<? super Response<Object>>, Object> responseFetcher;

    @Override
    public final Object invoke(Object obj) {
        // A null key throws before the cache is consulted.
        Intrinsics.checkNotNullParameter(obj, "key");
        return new r_2(new ThenFetchResponseFlow(this.cache.invoke(obj), this.responseFetcher, obj), new ThenFetchErrorHandler(null));
    }

    public ThenFetchResponseFunction(ResultCache resultCache, Function3 function3) {
        super(1);
        this.cache = resultCache;
        this.responseFetcher = function3;
    }
}
