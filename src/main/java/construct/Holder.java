/*
 * The field is public, so callers read and write value directly.
 */
package construct;

/** A mutable box for one value; starts empty (null). */
public final class Holder<T> {
    public T value;

    public Holder() {
    }

    public Holder(T value) {
        this.value = value;
    }
}
