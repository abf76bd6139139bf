/*
 * Stores a coroutine context as a left-leaning chain in which each node holds its newest element
 * and everything added before it on the left. Lookups walk from the newest element leftward. Fold
 * visits elements oldest first. Key removal rebuilds only the nodes to the right of the removed
 * element and reuses the unchanged left part.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var result = this
        while (true) {
            result.element[key]?.let { return it }
            val n = result.left
            // The end of the chain is not a node, so it answers the lookup itself.
            if (n !is CombinedContext) return n[key]
            result = n
        }
    }

    /**
     * Recursing left first makes [A, B] give op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed lets callers detect no change by identity.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both contexts must hold the same number of elements
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this context must be found in the other one
        cur = this
        while (true) {
            // With equal sizes, finding every element here in the other context means both hold
            // the same elements.
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else {
                val last = next as Element
                return other[last.key] == last
            }
        }
    }

    /**
     * The hash is the sum of the element hashes, so it does not depend on order, just as equals
     * does not.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
