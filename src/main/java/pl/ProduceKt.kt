/*
 * Suspends a producer coroutine until its channel is closed, then runs block.
 */
package pl

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    val job = kotlin.coroutines.coroutineContext[Job]
    // Throws IllegalStateException unless the calling coroutine's Job is this producer itself.
    check(job === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Runs in finally, so block runs on cancellation as well as on close.
        block()
    }
}
