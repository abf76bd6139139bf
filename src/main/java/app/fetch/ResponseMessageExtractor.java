/*
 * A suspend lambda bound to one Response that computes a message string without suspending: the
 * text from j() of response.c when present and not blank, otherwise response.a.g. invoke copies
 * the lambda through create and runs its body immediately.
 */
package app.fetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.Response;

@DebugMetadata(c = "com.fenrolin.mobile.data.FetcherKt$resultFromResponse$message$1", f = "Fetcher.kt", l = {}, m = "invokeSuspend")
public final class ResponseMessageExtractor extends SuspendLambda implements Function2 {

    public final Response<Object> response;

    public ResponseMessageExtractor(Response<Object> response, Continuation<? super ResponseMessageExtractor> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseMessageExtractor) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the captured response is carried over; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new ResponseMessageExtractor(this.response, (Continuation<? super ResponseMessageExtractor>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        Response<Object> response = this.response;
        // Prefer a non-blank error body, else the HTTP status message
        String message = null;
        ResponseBody errorBody = response.c;
        if (errorBody != null) {
            message = errorBody.j();
            // Example: a text of "   " is blank, so message is reset to null and the fallback is
            // returned, while "bad key" is returned as is.
            if (message != null && StringsKt.isBlank(message)) {
                message = null;
            }
        }
        return message == null ? response.a.g : message;
    }
}
