/*
 * Generic builder that wraps a working message obtained through the default instance's dispatch(4)
 * and merges into it through per-class schemas from SchemaRegistry. buildPartial freezes the
 * working message and sets isBuilt. The next merge first moves the contents into a fresh message,
 * so an object already handed out is not changed. build adds an initialization check, while clone
 * and cloneBuilder create a new builder through dispatch(5) and merge this builder's state into
 * it.
 */
package app.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzqu;

public class MessageBuilder<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends BuilderBase<MessageType, BuilderType> {
    /**
     * Template used to create fresh working messages and new builders.
     */
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    /**
     * True once buildPartial has frozen instance; the next write must first copy it.
     */
    public boolean isBuilt;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) defaultInstance.dispatch(4, null);
        this.isBuilt = false;
    }

    /**
     * Makes a new empty message, merges the current contents into it and swaps it in, leaving the
     * old object as it was for anyone still holding it.
     */
    public void ensureMutable() {
        ProtoMessage newInstance = (ProtoMessage) this.instance.dispatch(4, null);
        ProtoMessage current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).merge(newInstance, current);
        this.instance = newInstance;
    }

    @Override
    public final MessageLike getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public final MessageBuilder mergeFromMessage(ProtoMessage message) {
        // After a build, the frozen message is copied before merging, so a message returned
        // earlier stays unchanged.
        if (this.isBuilt) {
            ensureMutable();
            this.isBuilt = false;
        }
        ProtoMessage current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(current.getClass()).merge(current, message);
        return this;
    }

    @Override
    public MessageType buildPartial() {
        // Repeated calls return the same object without freezing it again.
        if (this.isBuilt) {
            return (MessageType) this.instance;
        }
        ProtoMessage current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
        this.isBuilt = true;
        return (MessageType) this.instance;
    }

    @Override
    public final BuilderBase mergeFrom(MessageBase message) {
        mergeFromMessage((ProtoMessage) message);
        return this;
    }

    @Override
    public final BuilderBase cloneBuilder() {
        // Freezes this builder's message through buildPartial, so this builder copies on its next
        // merge as well.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dispatch(5, null);
        messageBuilder.mergeFromMessage(buildPartial());
        return messageBuilder;
    }

    public final MessageType build() {
        MessageType message = buildPartial();
        // Passes true to checkInitialized; a message that fails is not returned, and zzqu is
        // thrown instead.
        if (ProtoMessage.checkInitialized(message, true)) {
            return message;
        }
        throw new zzqu();
    }

    @Override
    public final boolean isInitialized() {
        // Checks the working message with false, without freezing it or touching isBuilt.
        return ProtoMessage.checkInitialized(this.instance, false);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dispatch(5, null);
        messageBuilder.mergeFromMessage(buildPartial());
        return messageBuilder;
    }
}
