package n8;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * A number kept as its JSON text and parsed when read (Gson's LazilyParsedNumber, which is final).
 */
public final class l_2 extends Number {
    private final LazilyParsedNumber value;

    public l_2(String value) {
        this.value = new LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && value.equals(((l_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
