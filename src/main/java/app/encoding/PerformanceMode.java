/*
 * Lists the performance modes. Each mode carries a fixed number, 0, 1 or 2, and getNumber reports
 * it regardless of declaration order.
 */
package app.encoding;

public enum PerformanceMode implements NumberedEnum {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);
    
    public final int value;

    private PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
