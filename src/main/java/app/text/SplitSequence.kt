/*
 * Lazily splits input into IntRange pieces between the delimiter matches that nextMatch reports as
 * (index, length), or null when none remain. The iterator computes one piece ahead in calcNext and
 * caches it, so hasNext may be called repeatedly. A positive limit caps the piece count, with the
 * last piece taking the rest of the input.
 */
package app.text

class SplitSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // -1 for unknown, 0 for done, 1 for continue
        var nextState: Int = -1
        var nextItem: IntRange? = null
        var counter = 0
        var currentStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex


        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // For "a,b,c" with limit 2, the first piece is 0..0; the second call reaches the
                // cap and yields 2..4, the whole of "b,c". Setting nextSearchIndex to -1 then ends
                // the sequence.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex =
                        -1
                } else {
                    val match = input.nextMatch(nextSearchIndex)

                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex =
                            -1
                    } else {
                        val (index, length) = match
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // An empty match must still move the search forward
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        // Resetting nextState to -1 makes the following call compute a fresh piece; when no piece
        // remains, this throws NoSuchElementException.
        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange

            nextItem = null
            nextState = -1
            return result
        }
    }
}
