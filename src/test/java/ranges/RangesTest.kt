/*
 * Checks how Kotlin's Int ranges and progressions choose their elements and last value, reject
 * steps below one, treat empty ranges as equal, and stop iterating at the Int limits without
 * wrapping.
 */
package ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RangesTest {
    @Test
    fun progressionsIterateWithTheirStepAndStop() {
        assertEquals(listOf(10, 7, 4, 1), (10 downTo 1 step 3).toList())
        // The last element is the one the step reaches without passing the stop: 10, 7, 4; the
        // next, 1, is below 2.
        assertEquals(listOf(10, 7, 4), (10 downTo 2 step 3).toList())
        assertEquals(4, (10 downTo 2 step 3).last)
        assertEquals(listOf(0, 1, 2), (0 until 3).toList())
        // until leaves out 11, so the range is 1..10, and steps of 4 give 1, 5, 9; 13 is past the
        // end.
        assertEquals(listOf(1, 5, 9), (1 until 11 step 4).toList())
        assertEquals(9, (1 until 11 step 4).last)
        // step keeps the direction and only takes the size.
        assertEquals(listOf(5, 3, 1), (5 downTo 0 step 2).toList())
        // step needs a size of at least one, so zero and negative sizes both throw.
        assertThrows(IllegalArgumentException::class.java) { 1 until 5 step 0 }
        assertThrows(IllegalArgumentException::class.java) { 1 until 5 step -1 }

        // Empty progressions yield nothing.
        assertTrue((0 until 0).isEmpty())
        assertEquals(emptyList<Int>(), (5 downTo 6).toList())
        assertTrue((5 downTo 6).isEmpty())
        assertFalse((6 downTo 5).isEmpty())
        assertEquals(IntRange.EMPTY, 3 until Int.MIN_VALUE)
        // Empty ranges are equal whatever their bounds, and every empty range hashes to -1.
        assertEquals(IntRange(5, 2), IntRange(1, 0))
        assertEquals(-1, IntRange(5, 2).hashCode())
        assertEquals("2..4", (2 until 5).toString())
        assertTrue((2 until 5).contains(4))
        assertFalse((2 until 5).contains(5))

        // At the edge of Int the iterator stops on the last element instead of overflowing.
        val top = IntProgression.fromClosedRange(Int.MAX_VALUE - 5, Int.MAX_VALUE, 2)
        assertEquals(listOf(Int.MAX_VALUE - 5, Int.MAX_VALUE - 3, Int.MAX_VALUE - 1), top.toList())
        assertEquals(listOf(Int.MIN_VALUE + 1, Int.MIN_VALUE), (Int.MIN_VALUE + 1 downTo Int.MIN_VALUE).toList())
        val iterator = (1 until 2).iterator()
        assertEquals(1, iterator.nextInt())
        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.nextInt() }
    }
}
