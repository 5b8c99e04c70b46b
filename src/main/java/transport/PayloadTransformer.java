/*
 * A one-method contract: it takes a payload object and returns the value to send.
 */
package transport;

/**
 * datatransport's Transformer: turns an event payload into the bytes sent.
 */
public interface PayloadTransformer {
    Object apply(Object payload);
}
