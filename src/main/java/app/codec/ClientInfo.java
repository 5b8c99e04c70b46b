package app.codec;

/**
 * Field type in LogEvent; its own fields were stripped.
 */
public final class ClientInfo {
}
