/*
 * The constructor fixes last once to a value the step actually reaches, so iteration and isEmpty
 * compare against that value and never overshoot endInclusive.
 */
package ranges

/**
 * A progression of values of type `Int`: from [first] to [last] by [step]; [last] is the last
 * element the step reaches, so 1..10 by 3 ends at 10 and 1..9 by 3 at 7.
 */
internal open class IntProgression internal constructor(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    init {
        // Runs before last is computed, since lastElement would divide by zero for a step of 0.
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    val first: Int = start

    val last: Int = lastElement(start, endInclusive, step)

    /**
     * From 5 to 1 by 2, last is 1 and first > last, so the progression is empty; a negative step
     * reverses the test.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
            IntProgression(rangeStart, rangeEnd, step)

        // Non-negative remainder of a by b (b > 0).
        private fun mod(a: Int, b: Int): Int {
            val m = a % b
            // Kotlin's % keeps the sign of a, so -7 % 3 is -1, shifted here to 2.
            return if (m >= 0) m else m + b
        }

        // (a - b) mod c without overflow.
        private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

        private fun lastElement(start: Int, end: Int, step: Int): Int =
            if (step > 0) {
                // From 0 to 10 by 4, differenceModulo(10, 0, 4) is 2, so last is 8.
                if (start >= end) end else end - differenceModulo(end, start, step)
            } else {
                // From 10 down to 1 by -4, (10 - 1) mod 4 is 1, so last is 2: 10, 6, 2.
                if (start <= end) end else end + differenceModulo(start, end, -step)
            }
    }
}
