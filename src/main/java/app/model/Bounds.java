/*
 * Message with no fields of its own. Its default instance is made and registered when the class
 * loads.
 */
package app.model;

public final class Bounds extends GeneratedMessage {
    private static final Bounds DEFAULT_INSTANCE;

    static {
        Bounds bounds = new Bounds();
        GeneratedMessage.registerDefaultInstance(Bounds.class, bounds);
        DEFAULT_INSTANCE = bounds;
    }

    private Bounds() {
    }

    public static Bounds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // One-based request numbers: 1 gives the byte 1, 4 a new Bounds, 6 the default instance.
        // Every other number, including 5, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Bounds();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
