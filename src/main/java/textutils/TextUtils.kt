package textutils

// Written from its callers (entity/User.kt); the same rules as app.heap.HeapUtils.leadingWord and
// firstWordOrBlank.

val String.leadingWord: String get() = split(" ")[0]

val String.firstWordOrBlank: String get() = split(" ").firstOrNull() ?: ""
