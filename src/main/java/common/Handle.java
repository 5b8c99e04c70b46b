package common;

/**
 * A handle a failure listener can be made for; no members are read.
 */
public final class Handle {
}
