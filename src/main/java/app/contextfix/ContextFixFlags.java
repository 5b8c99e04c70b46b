/*
 * Static-only holder; isContextFixDisabled never reads its context, so any argument, even null,
 * yields false.
 */
package app.contextfix;

import android.content.Context;

public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    /**
     * The fragment context fix stays on.
     */
    public static boolean isContextFixDisabled(Context context) {
        return false;
    }
}
