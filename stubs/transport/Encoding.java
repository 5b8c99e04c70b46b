// Stands in for Google datatransport's Encoding (transport-api): a payload encoding name, equal by name.
package transport;

public final class Encoding {
    public final String name;

    /**
     * The library's Encoding is built only through a static of(String) factory that rejects a null
     * name; this public constructor accepts null, after which equals and hashCode throw
     * NullPointerException.
     */
    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
