/*
 * Walks an IndexedSource in index order, from 0 up to size.
 */
package collections

public fun <T> IndexedSource<T>.iterator(): Iterator<T> = (object : Iterator<T> {
    var index = 0
    override fun hasNext(): Boolean = (index < size)

    override fun next(): T = get(index++)
})
