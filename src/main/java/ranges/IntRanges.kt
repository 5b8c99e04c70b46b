package ranges

/**
 * Returns a progression that goes over the same range with the given step.
 */
internal infix fun IntProgression.step(step: Int): IntProgression {
    // Only the size of the step comes from here; the direction is kept from the receiver.
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // For example, (10 downTo 1) step 3 gives 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Returns a range from this value up to but excluding the [to] end
 */
internal infix fun Int.until(to: Int): IntRange {
    // No Int is below MIN_VALUE, and to - 1 would overflow there. For example, 0 until 3 is 0..2.
    if (to <= Int.MIN_VALUE)
        return IntRange.EMPTY
    return IntRange(this, to - 1)
}

/**
 * Creates a range from this value down to and including the specified [to] end value.
 *
 * The resulting progression starts with this value, and then has each subsequent element less than the previous one
 * by `1` (this number is the difference between two adjacent elements in the progression).
 */
internal infix fun Int.downTo(to: Int): IntProgression = IntProgression.fromClosedRange(this, to, -1)
