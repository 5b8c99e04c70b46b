package collections

/**
 * A source read by index, 0 until size.
 */
interface IndexedSource<out T> {
    val size: Int

    fun get(index: Int): T
}
