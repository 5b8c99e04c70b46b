/*
 * Message type with four ModelMetadata fields whose presence is tracked by bits in bitField0. A
 * single default instance is created and registered at class load. dispatch answers numbered
 * requests used by the builder code: 3 gives schema info, 4 a new empty descriptor, 5 a new
 * builder and 6 the default instance. Static setters store a field and raise its presence bit.
 */
package app.model;

public final class ModelDescriptor extends ProtoMessage<ModelDescriptor, ModelDescriptorBuilder> implements MessageAccessor {

    private static final ModelDescriptor DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 input, 0x2 output, 0x4 hidden and 0x8 aux. For example, setting input and
     * then aux leaves 0x9.
     */
    private int bitField0;
    private ModelMetadata inputTensor;
    private ModelMetadata outputTensor;
    private ModelMetadata hiddenTensor;
    private ModelMetadata auxTensor;

    static {
        // Registration happens once, at class initialization, so every caller shares this one
        // default object.
        ModelDescriptor descriptor = new ModelDescriptor();
        DEFAULT_INSTANCE = descriptor;
        ProtoMessage.registerDefault(ModelDescriptor.class, descriptor);
    }

    private ModelDescriptor() {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        byte b;
        SchemaInfo schemaInfo;
        // Switching on i - 1 shifts request codes down by one, so request 4 lands in case 3 and
        // builds a new empty descriptor.
        switch (i - 1) {
            case 0:
                // Request 1 is answered with the byte 1.
                b = 1;
                return Byte.valueOf(b);
            case 1:
                return null;
            case 2:
                Object fieldNames[] = new Object[5];
                fieldNames[0] = "";
                fieldNames[1] = "";
                fieldNames[2] = "";
                fieldNames[3] = "";
                fieldNames[4] = "";
                schemaInfo = new SchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
                return schemaInfo;
            case 3:
                return new ModelDescriptor();
            case 4:
                return new ModelDescriptorBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ModelDescriptorBuilder newBuilder() {
        // The cast relies on createBuilder returning a ModelDescriptorBuilder.
        return (ModelDescriptorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModelDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setInputTensor(ModelDescriptor descriptor, ModelMetadata modelIOBean) {
        descriptor.inputTensor = modelIOBean;
        // OR keeps the other presence bits. Passing null still sets the bit, so the field counts
        // as present.
        descriptor.bitField0 = descriptor.bitField0 | 0x1;
    }

    public static void setOutputTensor(ModelDescriptor descriptor, ModelMetadata modelIOBean) {
        descriptor.outputTensor = modelIOBean;
        descriptor.bitField0 = descriptor.bitField0 | 0x2;
    }

    public static void setHiddenTensor(ModelDescriptor descriptor, ModelMetadata modelIOBean) {
        descriptor.hiddenTensor = modelIOBean;
        descriptor.bitField0 = descriptor.bitField0 | 0x4;
    }

    public static void setAuxTensor(ModelDescriptor descriptor, ModelMetadata modelIOBean) {
        descriptor.auxTensor = modelIOBean;
        descriptor.bitField0 = descriptor.bitField0 | 0x8;
    }
}
