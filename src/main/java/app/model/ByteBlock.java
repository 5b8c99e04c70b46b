/*
 * No class outside this one can extend it, since its only constructor is private.
 */
package app.model;

/**
 * Another name of ByteString: ByteBlock.EMPTY and ByteBlock.copyOf are ByteString's.
 */
public abstract class ByteBlock extends ByteString {
    private ByteBlock() {
    }
}
