/*
 * Enum of performance modes, each carrying a fixed integer code, 0 to 2, returned through
 * NumberedEnum.getValue.
 */
package app.model;

public enum PerformanceMode implements NumberedEnum {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    public final int value;

    PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
