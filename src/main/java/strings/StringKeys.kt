package strings

import app.heap.HeapUtils

// Written from the callers (team and player details): the avatar-key and initials helpers are HeapUtils's.
val String?.initials: String get() = HeapUtils.initials(this)

fun isNotPlaceholderKey(s: String?) = HeapUtils.isNotPlaceholderKey(s)
