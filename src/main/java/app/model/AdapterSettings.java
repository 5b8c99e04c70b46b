/*
 * Message with no fields of its own. Its single default instance is created and registered when
 * the class loads, and dynamicMethod answers the runtime's numbered requests.
 */
package app.model;

public final class AdapterSettings extends GeneratedMessage {
    private static final AdapterSettings DEFAULT_INSTANCE;

    static {
        AdapterSettings settings = new AdapterSettings();
        // The registry and DEFAULT_INSTANCE hold the same object, so getDefaultInstance and
        // registry lookups agree.
        GeneratedMessage.registerDefaultInstance(AdapterSettings.class, settings);
        DEFAULT_INSTANCE = settings;
    }

    private AdapterSettings() {
    }

    public static AdapterSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Numbers are one-based: 1 gives the byte 1, 4 a new message, 5 a new DefaultAdapter, 6
        // the default instance, and anything else null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new AdapterSettings();
            case 4:
                return new DefaultAdapter(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
