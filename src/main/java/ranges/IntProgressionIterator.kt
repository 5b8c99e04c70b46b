package ranges

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
internal class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    private val finalElement = last
    /**
     * An empty progression starts exhausted; for example, first 5, last 3 and step 1 yield
     * nothing.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // On the last element, hasNext is cleared instead of stepping, so next never moves past
        // last and cannot overflow.
        if (value == finalElement) {
            if (!hasNext)
                throw NoSuchElementException()

            hasNext = false
        }
        else {
            next += step
        }

        return value
    }
}
