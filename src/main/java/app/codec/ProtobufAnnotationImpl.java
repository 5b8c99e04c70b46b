/*
 * An immutable pair of a field number and an IntEncoding, both fixed at construction.
 */
package app.codec;

/**
 * The one implementation of the protobuf field annotation: the field number and how an integer
 * value is written.
 */
public final class ProtobufAnnotationImpl implements TagProperty {
    public final int tag;
    public final IntEncoding encoding;

    /**
     * Nothing is validated: a null encoding or a tag of 0 is stored as given.
     */
    public ProtobufAnnotationImpl(int tag, IntEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    /**
     * By ordinal: DEFAULT a plain varint, SIGNED a zigzag varint, FIXED fixed width.
     */
    public enum IntEncoding {
        /**
         * Reordering these constants changes their ordinals, which the comment above ties to how
         * integers are written.
         */
        DEFAULT,
        SIGNED,
        FIXED
    }
}
