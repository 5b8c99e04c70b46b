/*
 * Immutable value pairing an Android Context with FileOverrides, compared, hashed and printed by
 * both fields.
 */
package app.model;

import android.content.Context;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;

    public final FileOverrides hermeticFileOverrides;

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final FileOverrides getHermeticFileOverrides() {
        return hermeticFileOverrides;
    }

    /**
     * Equality accepts any FlagsContextBase and compares through its getters, so another subclass
     * with equal values is equal too.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase) object;
            if (this.context.equals(other.getContext()) && this.hermeticFileOverrides.equals(other.getHermeticFileOverrides())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003 in wrapping int arithmetic; a null
        // field throws NullPointerException here, as it does in equals and toString.
        return ((this.context.hashCode() ^ 1000003) * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    /**
     * Neither argument is checked for null.
     */
    public FlagsContext(Context context, FileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final String toString() {
        String obj = context.toString();
        String obj2 = hermeticFileOverrides.toString();
        return "FlagsContext{context=" + obj + ", hermeticFileOverrides=" + obj2 + "}";
    }
}
