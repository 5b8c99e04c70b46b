/*
 * Non-instantiable holder; the marker constructor only delegates to the private one.
 */
package app.di;

import markers.ConstructorMarker;

public final class ComponentUtils {
    public ComponentUtils(ConstructorMarker marker) {
        this();
    }

    private ComponentUtils() {
    }
}
