/*
 * Schema for protobuf messages in MessageSet form, where each extension travels as an item group
 * holding a type id and a message body. Work is split between the UnknownFieldSchema, which owns
 * the raw unknown fields, and the ExtensionSchema, whose extension set is folded into hashing,
 * equality, size and merging only when the constructor's default instance has extensions. writeTo
 * writes only the unknown fields in MessageSet form, and mergeFromBytes parses wire bytes, routing
 * each item to a known extension or else to the unknown fields.
 */
package app.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzov;

import java.io.IOException;
import java.util.Map;

public final class MessageSetSchema implements Schema {
    public final UnknownFieldSchema schema;
    /**
     * Fixed at construction from the default instance, so hashing, equality, size and merging skip
     * the extension set entirely when it is false.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final ProtoMessage messageInfo;

    @Override
    public final int hashCodeOf(Object obj) {
        int hashCode = this.schema.getFromMessage(obj).hashCode();
        if (hasExtensions) {
            // Combines as extensionHash + unknownHash * 53; e.g. unknown hash 2 and extension hash
            // 5 give 111.
            return extensionSchema.getExtensions(obj).fields.hashCode() + hashCode * 53;
        }
        return hashCode;
    }

    @Override
    public final Object newInstance() {
        // Creates a blank message by partially building from the default instance's builder.
        return this.messageInfo.newBuilderForType().buildPartial();
    }

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, ProtoMessage defaultInstance) {
        this.schema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.messageInfo = defaultInstance;
    }

    @Override
    public final boolean messagesEqual(Object obj, Object obj2) {
        if (!this.schema.getFromMessage(obj).equals(this.schema.getFromMessage(obj2))) {
            return false;
        }
        if (hasExtensions) {
            return extensionSchema.getExtensions(obj).equals(extensionSchema.getExtensions(obj2));
        }
        return true;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        // The unknown fields are sized in MessageSet form, not as ordinary fields.
        int size = this.schema.getSerializedSizeAsMessageSet(this.schema.getFromMessage(obj));
        if (hasExtensions) {
            FieldSet extensions = this.extensionSchema.getExtensions(obj);
            int i = 0;
            // Extension entries live in two places, the array part and the overflow entries, and
            // both are walked for the full total.
            for (int index = 0; index < extensions.fields.getNumArrayEntries(); index++) {
                i += FieldSet.messageSetSerializedSize(extensions.fields.getArrayEntryAt(index));
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) extensions.fields.getOverflowEntries()) {
                i += FieldSet.messageSetSerializedSize(entry);
            }
            size += i;
        }
        return size;
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.schema.makeImmutable(obj);
        this.extensionSchema.makeImmutable(obj);
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        UnknownFieldSchema unknownFieldSchema = this.schema;
        Class<?> cls = SchemaUtil.GENERATED_MESSAGE_CLASS;
        // The unknown fields of other are merged with message's, and the result replaces message's
        // own set.
        unknownFieldSchema.setToMessage(message, unknownFieldSchema.merge(unknownFieldSchema.getFromMessage(message), unknownFieldSchema.getFromMessage(other)));
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, message, other);
        }
    }

    @Override
    public final boolean isInitialized(Object message) {
        // Only the extension set is checked; unknown fields take no part in initialization.
        return extensionSchema.getExtensions(message).isInitialized();
    }

    @Override
    public final void writeTo(Object message, FieldWriter writer) throws IOException {
        FieldSetIterator iterator = (FieldSetIterator) extensionSchema.getExtensions(message).iterator();
        // Any extension entry is rejected here.
        if (iterator.hasNext()) {
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey();
            if (descriptor.getJavaType() == JavaType.MESSAGE) {
                descriptor.isRepeated();
            }
            throw new IllegalStateException("Found invalid MessageSet item.");
        }
        UnknownFieldSchema unknownFieldSchema = this.schema;
        unknownFieldSchema.writeAsMessageSetTo(unknownFieldSchema.getFromMessage(message), writer);
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int position, int limit, DecodeState context) throws IOException {
        GeneratedMessage msg = (GeneratedMessage) message;
        UnknownFieldSet unknownFields = msg.unknownFields;
        // The shared DEFAULT_INSTANCE must not be written into, so the message gets its own new
        // set before parsing.
        if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldSet.newInstance();
            msg.unknownFields = unknownFields;
        }
        // mutableExtensions gives the writable extension set that decoded items are stored into.
        FieldSet extensions = ((ExtendableMessage) message).mutableExtensions();
        Object extension = null;
        while (position < limit) {
            position = ArrayDecoders.decodeVarint32(data, position, context);
            int tag = context.intValue;
            // Tag 11 starts a message set item group, tag 12 ends it.
            if (tag == 11) {
                // typeId and rawBytes collect the item's field 2 and field 3 in whatever order
                // they arrive.
                int typeId = 0;
                ByteString rawBytes = null;
                while (position < limit) {
                    position = ArrayDecoders.decodeVarint32(data, position, context);
                    int itemTag = context.intValue;
                    int wireType = itemTag & 7;
                    // A tag packs field number and wire type as (field << 3) | wireType; e.g.
                    // itemTag 26 is field 3 with wire type 2.
                    int fieldNumber = itemTag >>> 3;
                    if (fieldNumber != 2) {
                        if (fieldNumber == 3) {
                            // When the type id came first and names a known extension, the body is
                            // parsed as that extension's message and stored directly.
                            if (extension != null) {
                                SchemaRegistry reflection = SchemaRegistry.INSTANCE;
                                GeneratedExtension wrapper = (GeneratedExtension) extension;
                                position = ArrayDecoders.decodeMessageField(reflection.schemaFor(wrapper.messageDefaultInstance.getClass()), data, position, limit, context);
                                extensions.setField(wrapper.descriptor, context.objectValue);
                                continue;
                            }
                            // Otherwise a length-delimited body is kept as raw bytes until the
                            // type id is known.
                            if (wireType == 2) {
                                position = ArrayDecoders.decodeBytes(data, position, context);
                                rawBytes = (ByteString) context.objectValue;
                                continue;
                            }
                        }
                    } else if (wireType == 0) {
                        // Field 2 with varint wire type is the type id, looked up as an extension
                        // in the context's registry.
                        position = ArrayDecoders.decodeVarint32(data, position, context);
                        typeId = context.intValue;
                        extension = this.extensionSchema.findExtension(context.extensionRegistry, this.messageInfo, typeId);
                        continue;
                    }
                    // Reached for any field not consumed above; the end-group tag stops the item,
                    // and anything else is skipped.
                    if (itemTag == 12) {
                        break;
                    }
                    position = ArrayDecoders.skipField(itemTag, data, position, limit, context);
                }
                if (rawBytes != null) {
                    // An unmatched body is kept as an unknown length-delimited field numbered by
                    // the type id; e.g. typeId 5 gives tag (5 << 3) | 2 = 42.
                    unknownFields.storeField((typeId << 3) | 2, rawBytes);
                }
            } else {
                // Outside an item, a length-delimited field is tried as an extension numbered by
                // its field number, falling back to the unknown fields; every other wire type is
                // skipped.
                if ((tag & 7) == 2) {
                    extension = this.extensionSchema.findExtension(context.extensionRegistry, this.messageInfo, tag >>> 3);
                    if (extension != null) {
                        SchemaRegistry reflection = SchemaRegistry.INSTANCE;
                        GeneratedExtension wrapper = (GeneratedExtension) extension;
                        position = ArrayDecoders.decodeMessageField(reflection.schemaFor(wrapper.messageDefaultInstance.getClass()), data, position, limit, context);
                        extensions.setField(wrapper.descriptor, context.objectValue);
                    } else {
                        position = ArrayDecoders.decodeUnknownField(tag, data, position, limit, unknownFields, context);
                    }
                } else {
                    position = ArrayDecoders.skipField(tag, data, position, limit, context);
                }
            }
        }
        // Parsing has to end exactly at limit; stopping anywhere else throws the exception that
        // zzov.d() returns.
        if (position != limit) {
            throw zzov.d();
        }
    }
}
