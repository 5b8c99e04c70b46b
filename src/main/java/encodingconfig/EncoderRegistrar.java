/*
 * register returns a registrar, so registrations can be chained.
 */
package encodingconfig;

/**
 * Takes the encoder of each value class (firebase-encoders' EncoderConfig).
 */
public interface EncoderRegistrar {
    EncoderRegistrar register(Class type, encoding.ObjectSerializer encoder);
}
