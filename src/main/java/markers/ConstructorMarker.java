/*
 * The private constructor means only null can ever be passed where this type is expected.
 */
package markers;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
