package app.lang.support

import java.util.NoSuchElementException

class ArrayIterator<T>(@JvmField val array: Array<T>) : Iterator<T> {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): T {
        try {
            // Post-increment reads the current slot first, so a failed read leaves index one past
            // the end until the catch restores it.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the iterator stays at the end of the array.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
