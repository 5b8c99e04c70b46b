/*
 * Equality and hashCode depend only on name, so name must be non-null. The class is not final, so
 * a subclass instance with the same name still compares equal.
 */
package transport;

/**
 * datatransport's Encoding: a payload encoding, equal by name ("proto", "json").
 */
public class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PayloadEncoding && this.name.equals(((PayloadEncoding) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
