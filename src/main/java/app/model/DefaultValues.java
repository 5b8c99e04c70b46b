/*
 * Holds the constant DEFAULT_STATE, set to 0 when the class initializes.
 */
package app.model;

public final class DefaultValues {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        DefaultValues.class.getClassLoader();
    }

    private DefaultValues() {
    }

}
