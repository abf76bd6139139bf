/*
 * Holds the suspended state of DeepLinkHandler's previewExperience call. The result, the label and
 * the saved activity are kept here between suspensions, and resuming passes this object back into
 * DeepLinkHandler.
 */
package app.seldevel.internal;

import android.app.Activity;

import com.seldevel.DeepLinkHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.seldevel.DeepLinkHandler", f = "DeepLinkHandler.kt", l = {77}, m = "previewExperience")
public final class PreviewExperienceContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Activity activity;

    public final DeepLinkHandler host;

    public PreviewExperienceContinuation(DeepLinkHandler seldevel, Continuation<? super PreviewExperienceContinuation> continuation) {
        super((Continuation) continuation);
        this.host = seldevel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this continuation as resumed when it is passed back
        // in.
        this.label |= Integer.MIN_VALUE;
        return DeepLinkHandler.a(host, null, null, this);
    }
}
