package app.fetch;

import androidx.fragment.app.z0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Bridges the Firebase messaging token task into a Kotlin suspend call.
 */
public final class FirebaseTokenSource implements TokenSource {
    public static final FirebaseTokenSource INSTANCE = new FirebaseTokenSource();

    @Override
    public final Object fetchToken(Continuation<? super String> continuation) {
        // Wrapping the intercepted continuation makes the resume land on the caller's dispatcher.
        CancellableContinuationImpl<String> cancellable = new CancellableContinuationImpl<>(1, IntrinsicsKt.intercepted(continuation));
        // Must run before any listener can resume, and before getResult is read.
        cancellable.initCancellability();
        com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.m;
        FirebaseMessaging inst;
        // Fetches the messaging instance for the default FirebaseApp while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            inst = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        yc.a_2 instanceId = inst.b;
        Task tokenTask;
        // With a non-null b, its task is used directly.
        if (instanceId != null) {
            tokenTask = instanceId.b();
        } else {
            // Otherwise a TaskCompletionSource is handed to a runnable queued on h, and its task
            // is awaited.
            TaskCompletionSource source = new TaskCompletionSource<>();
            z0_2 fetchTokenRunnable = new z0_2(4, inst, source);
            inst.h.execute(fetchTokenRunnable);
            tokenTask = source.a;
        }
        ResumeTokenFunction resumeTokenFunction = new ResumeTokenFunction(cancellable);
        tokenTask.addOnSuccessListener(new TokenSuccessListener(resumeTokenFunction)).addOnCanceledListener(new TokenCancelListener(cancellable));
        // Returns the suspension marker, or the token if a listener already resumed.
        return cancellable.getResult();
    }

    @Override
    public final String getProjectId() {
        FirebaseApp app = FirebaseApp.getInstance();
        app.a();
        String projectId = app.c.g;
        // A null project id becomes the empty string.
        return projectId == null ? "" : projectId;
    }
}
