/*
 * Tests l8.JsonPrimitive's equality, hashing and type conversions against the Gson rules named in
 * its comments.
 */
package l8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;

public class JsonPrimitiveTest {
    /**
     * Unlike JUnit's assertSame, this checks equals in both directions plus matching hash codes,
     * not identity.
     */
    static void assertSame(JsonPrimitive a, JsonPrimitive b) {
        assertEquals(a, b);
        assertEquals(b, a);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void comparesNumbersAndStringsAsGson() {
        // Integral numbers compare as longs, whatever their type.
        assertSame(new JsonPrimitive(1), new JsonPrimitive(1L));
        assertSame(new JsonPrimitive((byte) 7), new JsonPrimitive(BigInteger.valueOf(7)));
        assertSame(new JsonPrimitive(0x100000002L), new JsonPrimitive(0x100000002L));
        // The long's hash folds its halves: low word 2 XOR high word 1 gives 3.
        assertEquals(3, new JsonPrimitive(0x100000002L).hashCode());
        // Other numbers compare as doubles; NaN equals NaN.
        assertSame(new JsonPrimitive(1.5f), new JsonPrimitive(1.5d));
        assertSame(new JsonPrimitive(Double.NaN), new JsonPrimitive(Float.NaN));
        // Only equality is asserted for an integer against a double.
        assertEquals(new JsonPrimitive(1), new JsonPrimitive(1.0));
        assertNotEquals(new JsonPrimitive(1), new JsonPrimitive(1.1));
        // Strings compare as strings, never with numbers; a char is a one-letter string.
        assertSame(new JsonPrimitive("a"), new JsonPrimitive("a"));
        assertNotEquals(new JsonPrimitive("1"), new JsonPrimitive(1));
        assertNotEquals(new JsonPrimitive("a"), new JsonPrimitive("b"));
        JsonPrimitive fromChar = new JsonPrimitive("x");
        fromChar.setValue('c');
        assertSame(new JsonPrimitive("c"), fromChar);
        assertSame(new JsonPrimitive(true), new JsonPrimitive(Boolean.TRUE));
        assertNotEquals(new JsonPrimitive(true), new JsonPrimitive("true"));

        assertEquals(12, new JsonPrimitive("12").getAsInt());
        assertEquals(12, new JsonPrimitive("12").getAsNumber().intValue());
        assertEquals(2.5, new JsonPrimitive("2.5").getAsNumber().doubleValue(), 0);
        assertEquals("3", new JsonPrimitive(3).getAsString());
        // A string converts to boolean ignoring case.
        assertEquals(true, new JsonPrimitive("TRUE").getAsBoolean());
        // A number is read through its string form, and "1" is not "true", so the result is false.
        assertEquals(false, new JsonPrimitive(1).getAsBoolean());
        // A fractional string cannot be parsed as an int.
        assertThrows(NumberFormatException.class, () -> new JsonPrimitive("1.5").getAsInt());
        // setValue accepts only the primitive kinds and rejects any other object.
        assertThrows(IllegalArgumentException.class, () -> new JsonPrimitive("x").setValue(new Object()));
    }
}
