/*
 * Gives Hilt's GeneratedComponentManager, typed to Object, a name in this package.
 */
package generated;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManager extends GeneratedComponentManager<Object> {
}
