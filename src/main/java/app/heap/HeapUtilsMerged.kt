// R8 merged these members into app.heap.HeapUtils (Play services task and measurement
// internals, Compose symbols); no app code calls them. Moved out so that HeapUtils's own
// helpers can build; left out of the build (tools/left-out.txt).
package app.heap

import app.api.StatusException
import app.chat.ChatOptionsAdapter
import app.chat.PendingTask
import app.roster.DistinctRosterUsersAction
import app.shape.OutlinePath
import app.state.NamedSymbol
import app.team.TaskContinuation
import app.util.CommonUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.mb_2
import com.google.android.gms.internal.measurement.nb_2

/**
 * Holds no state of its own: everything it has is the companion's static members and the two
 * interface overrides.
 */
class HeapUtilsMerged() : ChatOptionsAdapter, TaskContinuation {

    companion object {

        @JvmField
        val regState: NamedSymbol = NamedSymbol(8, "STATE_REG")
        @JvmField
        val completedState: NamedSymbol = NamedSymbol(8, "STATE_COMPLETED")
        @JvmField
        val cancelledState: NamedSymbol = NamedSymbol(8, "STATE_CANCELLED")

        /**
         * Runs block with action and cause and rethrows whatever it throws, attaching cause to
         * that exception first.
         */
        @JvmStatic
        suspend fun runSuspendCatching(action: DistinctRosterUsersAction, block: suspend (DistinctRosterUsersAction, Throwable?) -> Unit, cause: Throwable?) {
            try {
                block(action, cause);
            } catch (e: Throwable) {
                // The identity check keeps an exception from being attached to itself; a null
                // cause leaves e as it is.
                if (cause != null && cause !== e) {
                    CommonUtils.addSuppressedException(e, cause)
                }

                throw e
            }
        }
    }


    override fun zza(): Any? {
        // A result that is not an nb_2 fails this cast with ClassCastException.
        return (mb_2.d.a.zza() as nb_2).zza()
    }


    fun computeOffset(x: Float, y: Float, scale: OutlinePath) {
        throw NullPointerException()
    }


    @Throws(StatusException::class)
    override fun then(task: PendingTask): Any? {
        // A true result returns null and a false one throws a StatusException with the fixed
        // status; a non-Boolean result fails the cast.
        if (!(task.getResult() as Boolean)) {
            throw StatusException(Status(13, "listener already unregistered"))
        } else {
            return null
        }
    }
}
