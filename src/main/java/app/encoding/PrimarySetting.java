package app.encoding;

/**
 * The primary-setting value of DetectorSettings; its fields were stripped.
 */
public final class PrimarySetting {
}
