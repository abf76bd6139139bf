package textutils

// Written from its callers (entity/User.kt); the same rules as app.heap.HeapUtils.leadingWord and
// firstWordOrBlank.

val String.leadingWord: String get() = split(" ")[0]

val String.firstWordOrBlank: String get() = split(" ").firstOrNull() ?: ""

// Written from MainActivity's calls: the first word of a full name, the rest after it, the
// initials (app.heap.HeapUtils.initials) and a null-safe not-blank check.
fun String.extractFirstName(): String = trim().substringBefore(" ")

fun String.extractLastName(): String = trim().substringAfter(" ", "").trim()

fun String?.generateInitials(): String = app.heap.HeapUtils.initials(this)

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
