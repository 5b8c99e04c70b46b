package v8;

import android.content.Context;

/**
 * Stands in for ML Kit common's MlKitContext (not served) under its R8 name. ML Kit is never
 * initialized here, so c() fails as the real one does before initialization.
 */
public abstract class i_2 {
    public static i_2 c() {
        throw new IllegalStateException("MlKitContext has not been initialized");
    }

    public abstract Context b();

    public abstract <T> T a(Class<T> type);
}
