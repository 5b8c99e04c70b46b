/*
 * Supplies a transport named FIREBASE_ML_SDK that encodes events as protobuf. Each call to get
 * asks the factory again rather than caching the result.
 */
package app.model;

import javax.inject.Provider;

import transport.Encoding;
import transport.Transport;
import transport.TransportFactory;

public final class DefaultTransportProvider implements Provider<Transport> {
    private final TransportFactory factory;

    public DefaultTransportProvider(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public Transport get() {
        return factory.getTransport("FIREBASE_ML_SDK", new Encoding("proto"));
    }
}
