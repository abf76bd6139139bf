/*
 * Holds the state of a suspended resultFromResponse call: the response being handled, the value it
 * is resumed with, and a label.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import retrofit2.Response;

@DebugMetadata(c = "com.fenrolin.mobile.data.FetcherKt", f = "Fetcher.kt", l = 197, m = "resultFromResponse")
public final class ResultFromResponseContinuation<T> extends ContinuationImpl {
    public Response response;
    public Object result;
    public int label;

    public ResultFromResponseContinuation(Continuation<? super ResultFromResponseContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return ResponseToResultKt.resultFromResponse(null, this);
    }
}
