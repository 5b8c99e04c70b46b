/*
 * A single factory method that receives a transport name, an encoding and a payload transformer.
 */
package transport;

/**
 * datatransport's TransportFactory: makes a named transport for one encoding.
 */
public interface TransportCreator {
    Object createTransport(String name, PayloadEncoding encoding, PayloadTransformer transformer);
}
