/*
 * Declares no state and overrides both equals and hashCode.
 */
package app.encoding;

public final class ValueKeyOne {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
