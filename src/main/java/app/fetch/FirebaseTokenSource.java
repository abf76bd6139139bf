/*
 * Turns the Firebase Messaging token Task into a suspending call: the caller's continuation is
 * wrapped in a cancellable one, and the task's success, cancel and failure listeners resume it
 * with the token, a cancellation or the exception. getProjectId reads the default FirebaseApp's
 * options and never returns null.
 */
package app.fetch;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FirebaseTokenSource implements TokenSource {
    public static final FirebaseTokenSource instance = new FirebaseTokenSource();

    @Override
    public final Object fetchToken(Continuation<? super String> continuation) {
        CancellableContinuationImpl<String> cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before getResult so the wrapper is tied to the caller's job.
        cancellable.initCancellability();
        // Fetches the messaging instance for the default FirebaseApp and its token task.
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        ResumeTokenFunction resumeTokenFunction = new ResumeTokenFunction(cancellable);
        tokenTask.addOnSuccessListener(new TokenSuccessListener(resumeTokenFunction)).addOnCanceledListener(new TokenCancelListener(cancellable));
        // A failed task (offline, token service unavailable) resumes the caller with its exception.
        tokenTask.addOnFailureListener(error -> cancellable.resumeWith(ResultKt.createFailure(error)));
        // Returns the suspend marker while the task is pending, or the outcome directly if a
        // listener has already resumed.
        return cancellable.getResult();
    }

    @Override
    public final String getProjectId() {
        FirebaseApp app = FirebaseApp.getInstance();
        String projectId = app.getOptions().getProjectId();
        return projectId == null ? "" : projectId;
    }
}
