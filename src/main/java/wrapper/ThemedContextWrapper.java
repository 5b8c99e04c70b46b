/*
 * Wraps a context with the given theme overlay applied, and keeps the theme's resource id readable
 * as a public final field.
 */
package wrapper;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context in a theme overlay, remembering which theme it applies.
 */
public final class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
