/*
 * Declares no members, so it adds nothing to what Object provides.
 */
package app.codec;

public class Marker {
}
