/*
 * A non-instantiable holder for an empty singleton entry-point interface.
 */
package entry;

public final class EntryPoints {
    private EntryPoints() {
    }

    public interface SingletonEntryPoint {
    }
}
