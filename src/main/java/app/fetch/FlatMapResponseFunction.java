/*
 * Maps a key to a flow: the cache's flow for that key is wrapped in FlatMapResponseFlow with the
 * response fetcher and key, then passed to r_2 with FlatMapErrorHandler, which logs a throwable
 * and emits it as FetchResult.Error.Thrown.
 */
package app.fetch;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ql.r_2;

import resource.ResultCache;
import resource.ResultSource;

import retrofit2.Response;

public final class FlatMapResponseFunction extends Lambda implements Function1 {
    public final ResultSource<Object, List<Object>> cache;
    public final Function3<Object, Object, Continuation<? super Response<Object>>, Object> responseFetcher;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "key");
        // The handler is built with a null completion; its invoke makes a fresh instance for each
        // call.
        return new r_2(new FlatMapResponseFlow(this.cache.invoke(obj), this.responseFetcher, obj), new FlatMapErrorHandler(null));
    }

    public FlatMapResponseFunction(ResultCache resultCache, ResponseFetcher responseFetcher) {
        super(1);
        this.cache = resultCache;
        this.responseFetcher = (Function3<Object, Object, Continuation<? super Response<Object>>, Object>) (Function3) responseFetcher;
    }
}
