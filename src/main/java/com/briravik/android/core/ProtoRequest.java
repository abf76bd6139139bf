package com.briravik.android.core;

import android.util.Log;

import com.briravik.__shaded__.com.google.protobuf.n0_2;
import com.briravik.__shaded__.com.google.protobuf.v0_2;
import com.briravik.__shaded__.com.google.protobuf.x_2;

import java.io.IOException;
import java.net.URL;

/**
 * A request with a protobuf body whose response is parsed with the given
 * parser before it is handed to the callback.
 */
public final class ProtoRequest<REQ extends n0_2, RES extends n0_2> {
    public final REQ request;
    public final ResponseCallback<RES> callback;
    public final v0_2<RES> parser;

    public ProtoRequest() {
        throw null;
    }

    public ProtoRequest(REQ request, ResponseCallback<RES> callback, v0_2<RES> parser) {
        this.request = request;
        this.callback = callback;
        this.parser = parser;
    }

    public final void onResponse(int responseCode, URL url,
                    byte[] responseBody, IOException responseException) {

        // Without a callback, the body is not parsed at all.
        if (callback != null) {
            n0_2 parsedResponse = null;
            IOException ex = responseException;
            // The finally block invokes the callback exactly once, even when parsing throws
            // something other than x_2, which then still propagates.
            try {
                // successful response
                if (ex == null) {
                    // responses from the server that don't parse as valid Heap binary
                    // protocol buffers will result in the exception being set.
                    try {
                        // With no parser or no body, the response stays null and no exception is
                        // reported.
                        parsedResponse = parser != null && responseBody != null ? parser.a(responseBody)
                                : null;
                    } catch (x_2 pe) {
                        Log.e("HeapProtobufRequest",
                                "Failed to parse response for " + url + " (response code = " + responseCode + ").");
                        // The parse failure takes the place of the null transport exception, so
                        // the callback gets a null response with ex set.
                        ex = pe;
                    }
                }
            } finally {
                callback.onResponse(responseCode, url, parsedResponse, ex);
            }
        }
    }

    public interface ResponseCallback<RES extends n0_2> {
        void onResponse(int responseCode, URL url, n0_2 response, IOException exception);
    }
}
