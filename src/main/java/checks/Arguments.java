package checks;

/**
 * Guava's CollectPreconditions.checkNonNegative.
 */
public final class Arguments {
    private Arguments() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
