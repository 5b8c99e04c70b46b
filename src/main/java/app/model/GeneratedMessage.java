/*
 * Every request routed through dispatch reaches the subclass's dynamicMethod unchanged.
 * unknownFields starts as the shared default set, and registerDefaultInstance passes straight to
 * ProtoMessage's registry.
 */
package app.model;

/**
 * A generated message whose method table is dynamicMethod (same numbering as dispatch), with the
 * unknown fields it has read.
 */
public abstract class GeneratedMessage extends ProtoMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    public abstract Object dynamicMethod(int method, Object arg);

    @Override
    public final Object dispatch(int method, Object arg) {
        return dynamicMethod(method, arg);
    }

    public static void registerDefaultInstance(Class<?> cls, GeneratedMessage defaultInstance) {
        ProtoMessage.registerDefault(cls, defaultInstance);
    }
}
