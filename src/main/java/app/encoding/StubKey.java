package app.encoding;

// equals and hashCode always throw a NullPointerException
public final class StubKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        // Placing an instance in any hash-based collection therefore throws.
        throw null;
    }
}
