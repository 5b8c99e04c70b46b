/*
 * Used where unknown fields are decoded, so the registry travels with the results.
 */
package app.model;

/**
 * A DecodeResult that also carries the extension registry.
 */
public final class DecodeState extends DecodeResult {
    public Object extensionRegistry;
}
