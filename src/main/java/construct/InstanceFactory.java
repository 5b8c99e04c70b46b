/*
 * The result is typed Object, so callers cast it to the type they expect.
 */
package construct;

/** Creates an instance on each call. */
public interface InstanceFactory {
    Object create();
}
