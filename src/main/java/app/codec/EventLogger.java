package app.codec;

import app.ads.renderer.cn0;

/**
 * Sends one telemetry event.
 */
public interface EventLogger {
    void log(cn0 event);
}
