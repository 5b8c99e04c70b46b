// Stands in for Google datatransport's TransportFactory (transport-api).
package transport;

public interface TransportFactory {
    /**
     * The library's getTransport also takes the payload class and a transformer that turns each
     * payload into bytes; this stub takes only the name and encoding.
     */
    Transport getTransport(String name, Encoding encoding);
}
