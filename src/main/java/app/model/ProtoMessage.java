package app.model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A generated message. dispatch(i, arg) is the generated method table: 1 reads the memoized
 * "is initialized" byte, 2 sets it (arg null means false), 3 builds the message info, 4 makes a new
 * mutable instance, 5 a new builder, 6 returns the default instance.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends MessageBuilder<M, B>> extends MessageBase {
    private static final ConcurrentHashMap<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg);

    public static void registerDefault(Class<?> cls, ProtoMessage defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    public final B createBuilder() {
        return (B) dispatch(5, null);
    }

    public final B newBuilderForType() {
        return (B) dispatch(5, null);
    }

    /**
     * Reads the memoized byte (1 yes, 0 no); otherwise asks the message's schema and, when asked
     * to, memoizes the answer.
     */
    public static boolean checkInitialized(ProtoMessage message, boolean memoize) {
        byte memoized = ((Byte) message.dispatch(1, null)).byteValue();
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
        if (memoize) {
            message.dispatch(2, initialized ? message : null);
        }
        return initialized;
    }
}
