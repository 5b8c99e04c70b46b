package v4;

import android.util.Log;

/**
 * GmsLogger (play-services-basement) under its R8 name, as mlkit/image uses it. The real class is
 * final, so this one logs through android.util.Log.
 */
public final class e_2 {
    private final String tag;
    private final String prefix;

    public e_2(String tag, String prefix, int unused) {
        this.tag = tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    /** Whether messages of this level are logged. */
    public final boolean a(int level) {
        return Log.isLoggable(tag, level);
    }

    /** The message with the prefix. */
    public final String d(String message) {
        return prefix.isEmpty() ? message : prefix.concat(message);
    }

    /** Logs an error with its cause. */
    public final void c(String tag, String message, Throwable cause) {
        if (a(Log.ERROR)) {
            Log.e(tag, d(message), cause);
        }
    }
}
