/*
 * Keeps insertion order in a persistent set. Each element maps to Links holding its previous and
 * next elements, first and last hold the ends of the chain, and Sentinels.END_OF_CHAIN marks a
 * missing neighbour. add appends at the tail, remove unlinks an element anywhere, and iteration
 * walks the chain from first. Each change returns a new set.
 */
package q0

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.shared.Sentinels

// Insertion-ordered persistent set: each element maps to the links of its neighbours.
@Suppress("UNCHECKED_CAST")
class OrderedPersistentSet<E>(
    @JvmField val first: Any?,
    @JvmField val last: Any?,
    @JvmField val map: PersistentHashMap<E, Links>,
) : AbstractSet<E>(), PersistentSet<E> {
    /**
     * A duplicate returns this unchanged, so it keeps its original position.
     */
    override fun add(element: E): OrderedPersistentSet<E> = when {
        map.containsKey(element) -> this
        // Appending c to [a, b] rewrites b's links to (a, c), gives c the links (b, END_OF_CHAIN)
        // and makes c the new last.
        isEmpty() -> OrderedPersistentSet(element, element, map.put(element, Links()))
        else -> OrderedPersistentSet(
            first,
            element,
            map.put(last as E, Links(map[last as E]!!.previous, element))
                .put(element, Links(last, Sentinels.END_OF_CHAIN)),
        )
    }

    override val size: Int get() = map.size

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = OrderedPersistentSetIterator(first, map)

    override fun remove(element: E): OrderedPersistentSet<E> {
        // Removing an absent element returns this.
        val oldEntry = map[element] ?: return this
        var newMap = map
        // Drop the element's entry from the underlying hash trie.
        val hash = element?.hashCode() ?: 0
        val node = map.node
        val newNode = node.v(hash, 0, element)
        // If the same node comes back, the map is kept; a null node means the map is now empty.
        if (node !== newNode) {
            newMap = if (newNode == null) {
                PersistentHashMap.emptyOf()
            } else {
                PersistentHashMap(newNode, map.size - 1)
            }
        }
        val previous = oldEntry.previous
        val next = oldEntry.next
        // Removing b from [a, b, c] sets a's next to c and c's previous to a, while first and last
        // stay the same.
        if (previous !== Sentinels.END_OF_CHAIN) {
            newMap = newMap.put(previous as E, Links(newMap[previous as E]!!.previous, next))
        }
        if (next !== Sentinels.END_OF_CHAIN) {
            newMap = newMap.put(next as E, Links(previous, newMap[next as E]!!.next))
        }
        // Removing the head a makes b the new first, and removing the tail makes its previous
        // element the new last.
        return OrderedPersistentSet(
            if (previous === Sentinels.END_OF_CHAIN) next else first,
            if (next === Sentinels.END_OF_CHAIN) previous else last,
            newMap,
        )
    }

    companion object {
        /**
         * The empty set has both ends set to END_OF_CHAIN, which is what add checks through
         * isEmpty.
         */
        @JvmField
        val EMPTY = OrderedPersistentSet<Nothing>(
            Sentinels.END_OF_CHAIN,
            Sentinels.END_OF_CHAIN,
            PersistentHashMap.emptyOf()
        )
    }
}
