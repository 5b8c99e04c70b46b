package app.codec;

/**
 * Field type in ImmutableTriple; its own fields were stripped.
 */
public final class Message13 {
}
