/*
 * Three public, freely reassignable fields, each null until set, which ImmutableTriple copies.
 */
package app.codec;

public final class MutableTriple {
    public Message13 first;
    public Message14 second;
    public LogEvent third;
}
