/*
 * Value class registered with ValueObjectEncoder; it overrides equals and hashCode.
 */
package app.codec;

public final class ValueObject {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
