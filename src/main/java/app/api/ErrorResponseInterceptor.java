/*
 * Turns network failures into local responses instead of exceptions. With no connection the
 * request is never sent. When sending throws, the exception is caught. Both cases return a built
 * HTTP/1.1 response with code 999 whose body holds the error text and whose message holds a short
 * reason.
 */
package app.api;

import android.content.Context;

import com.fenrolin.mobile.data.R;

import java.io.PrintWriter;
import java.io.StringWriter;

import connectivity.Connectivity;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ErrorResponseInterceptor implements Interceptor {

    public final Context context;

    // Builds a local response carrying the error instead of failing the call.
    public Response buildErrorResponse(Request request, String error, Exception e) {
        // The message is the exception's message, or the localized no-network string when there is
        // no exception or its message is null. The offline case therefore always gets the resource
        // string.
        String message = e != null ? e.getMessage() : null;
        if (message == null) {
            message = context.getString(R.string._err_no_network);
        }
        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(message)
                .body(ResponseBody.create(
                        error, null))
                .build();
    }

    public ErrorResponseInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) {
        Response response;
        var request = chain.request();
        var isConnected = Connectivity.isConnected();
        if (isConnected) {
            try {
                // Any Exception thrown here or further down the chain, not only IOException, is
                // caught and turned into a response.
                response = chain.proceed(request);
            } catch (Exception e) {
                // The full printed stack trace becomes the response body; the message line keeps
                // only e.getMessage().
                String stackTrace;
                var sw = new StringWriter();
                var pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                pw.flush();
                stackTrace = sw.toString();
                response = buildErrorResponse(request, stackTrace, e);
            }
        } else {
            response = buildErrorResponse(request, "No network connection. Req="+request.url(), null);
        }
        return response;
    }
}
