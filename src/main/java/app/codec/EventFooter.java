package app.codec;

/** Registered with EventFooterEncoder in EncoderRegistrar; its fields were stripped. */
public final class EventFooter {
}
