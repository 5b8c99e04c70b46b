/*
 * Implementations add their encoders to the registry passed to configure.
 */
package encoderconfig;

/**
 * Registers a set of encoders (firebase-encoders' Configurator).
 */
public interface EncoderConfigurator {
    void configure(EncoderRegistry registry);
}
