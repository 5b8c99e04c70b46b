/*
 * Abstract source of an Android Context and hermetic file overrides.
 */
package app.model;

import android.content.Context;

public abstract class FlagsContextBase {
    public abstract Context getContext();

    public abstract FileOverrides getHermeticFileOverrides();
}
