package encoders;

/**
 * The encoder context the field encoders cast to; a marker.
 */
public interface EncoderContext {
}
