/*
 * register returns a registry, so registrations can be chained.
 */
package encoderconfig;

/**
 * Takes the encoder of each value class (firebase-encoders' EncoderConfig).
 */
public interface EncoderRegistry {
    EncoderRegistry register(Class type, app.encoders.ObjectEncoder encoder);
}
