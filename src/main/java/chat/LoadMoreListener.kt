package chat

/** Asked for the next (older) page of a list; ChatMessagesViewModel answers it. */
interface LoadMoreListener {
    fun onLoadMore()
}
