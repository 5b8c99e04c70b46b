package app.encoding;

/**
 * The performance-mode value of DetectorSettings; PerformanceMode is one.
 */
public interface DetectorMode {
}
