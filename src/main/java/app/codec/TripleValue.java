package app.codec;

/** Registered with TripleValueEncoder in EncoderRegistrar; its fields were stripped. */
public final class TripleValue {
}
