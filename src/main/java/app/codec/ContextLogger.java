/*
 * EventLogger that builds one TransportLogger from the context and options at construction and
 * passes each event straight to it.
 */
package app.codec;

import android.content.Context;

/**
 * TransportLogger under the name LoggerRegistrar uses: every event goes to one.
 */
public final class ContextLogger implements EventLogger {
    public final TransportLogger logger;

    public ContextLogger(Context context, LoggingOptions settings) {
        this.logger = new TransportLogger(context, settings);
    }

    @Override
    public final void log(LogEventBuilder event) {
        this.logger.log(event);
    }
}
