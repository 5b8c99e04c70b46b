/*
 * Protobuf-style message with name and description strings and an extras ByteString, all starting
 * empty. The two static setters write a field and set its presence bit in bitField, and
 * dynamicMethod dispatches on a code to return builders, instances, layout info or the
 * initialization state.
 */
package app.model;

public final class ModelMetadata extends GeneratedMessage implements MessageOrBuilder {
    private static final ModelMetadata DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String description = "";
    private ByteString extras;

    static {
        ModelMetadata modelMetadata = new ModelMetadata();
        GeneratedMessage.registerDefaultInstance(ModelMetadata.class, modelMetadata);
        DEFAULT_INSTANCE = modelMetadata;
    }

    private ModelMetadata() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.extras = emptyBytes;
    }

    public final static ModelMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final void setName(ModelMetadata metadata, String value) {
        metadata.name = value;
        // Name uses bit value 2 of bitField and description bit value 4.
        metadata.bitField |= 2;
    }

    public static final void setDescription(ModelMetadata metadata, String value) {
        metadata.description = value;
        metadata.bitField |= 4;
    }

    public final static ModelMetadataBuilder newBuilder() {
        return (ModelMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are shifted by one: 1 always reports initialized (1), 3 the layout info, 4 a new
        // message, 5 a builder, 6 the default instance; any other code returns null.
        switch (methodToInvoke - 1) {
            default:
                return null;
            case 4:
                return new ModelMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new ModelMetadata();
            case 2:
                Object[] arrayOfObject = {"", "", "", ""};
                ModelMetadata modelMetadata = DEFAULT_INSTANCE;
                return new RawMessageInfo(modelMetadata, "", arrayOfObject);
            case 0:
                break;
        }
        return (byte) 1;
    }
}
