package app.format

import app.heap.HeapUtils

// Written from its caller (app/chat2/ChatThreadsFlow.kt): the extension forms of HeapUtils' initials helpers.
fun String?.initials(): String = HeapUtils.initials(this)

fun String?.initialsPrefix(): String = HeapUtils.initialsPrefix(this)
