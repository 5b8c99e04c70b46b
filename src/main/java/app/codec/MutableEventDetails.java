/*
 * Two public fields that callers set directly; optionalFlag may stay null, and usesJson defaults
 * to false.
 */
package app.codec;

/**
 * Mutable source of EventDetails.
 */
public final class MutableEventDetails {
    public boolean usesJson;
    public Boolean optionalFlag;
}
