/*
 * Hilt's GeneratedComponent marker interface under a name in this package; it adds nothing.
 */
package generated;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
