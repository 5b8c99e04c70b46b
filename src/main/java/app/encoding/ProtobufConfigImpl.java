/*
 * Holds a fixed tag and int encoding as an annotation instance made at runtime. annotationType
 * reports ProtobufConfig.class whichever alias the instance was built as.
 */
package app.encoding;

import java.lang.annotation.Annotation;

/**
 * The one implementation of ProtobufConfig and its other names, as a descriptor property filed
 * under ProtobufConfig.class.
 */
public final class ProtobufConfigImpl implements ProtobufTag, ProtobufAnnotation, FieldAnnotation {
    public final int tag;
    public final ProtobufConfig.IntEncoding intEncoding;

    public ProtobufConfigImpl(int tag, ProtobufConfig.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public ProtobufConfig.IntEncoding intEncoding() {
        return this.intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // All aliases report this one type, so code that asks for the annotation type sees no
        // difference between them.
        return ProtobufConfig.class;
    }
}
