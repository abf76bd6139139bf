package callbacks

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs once a submitted message list is committed: rebinds [count] rows from [position] (the old
 * last row, whose date header depends on the row after it), then runs [onCommitted].
 */
class MessagesCommitCallback(
    private val position: Int,
    private val count: Int,
    private val adapter: RecyclerView.Adapter<*>,
    private val onCommitted: () -> Unit
) : Runnable {
    override fun run() {
        if (position >= 0) adapter.notifyItemRangeChanged(position, count)
        onCommitted()
    }
}
