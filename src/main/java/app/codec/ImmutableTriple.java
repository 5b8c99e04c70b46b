/*
 * Holds a fixed copy of a MutableTriple's three references, taken at construction, so later
 * reassignments of the mutable fields do not show here.
 */
package app.codec;

public final class ImmutableTriple {
    public final Message13 first;
    public final Message14 second;
    public final LogEvent third;

    public ImmutableTriple(MutableTriple mutableTriple) {
        this.first =
            mutableTriple.first;
        this.second =
            mutableTriple.second;
        this.third =
            mutableTriple.third;
    }
}
