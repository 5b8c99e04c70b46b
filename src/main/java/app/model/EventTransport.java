/*
 * Sends MetricEvents to a backend through one of two transports created from the same
 * TransportFactory. The constructor initializes TransportRuntime with the context before asking it
 * for a factory, and builds the JSON transport only when the backend lists the json encoding. send
 * picks the transport from config.getFormat() and converts the metric with buildEvent.
 */
package app.model;

import android.content.Context;

import backend.BackendDestination;
import components.Lazy;
import runtime.TransportRuntime;
import transport.Encoding;
import transport.Event;
import transport.Transport;
import transport.TransportFactory;

public final class EventTransport implements EventSink {

    public final TransportConfig config;

    /**
     * Stays null when the backend does not list json; send then drops format-0 metrics.
     */
    public Lazy jsonTransport;

    public final Lazy defaultTransport;

    public static Event buildEvent(TransportConfig config, MetricEvent metric) {
        int format = config.getFormat();
        // Kind 0 becomes a data event and any other kind a telemetry event; both carry the payload
        // for the configured format.
        if (metric.kind != 0) {
            return Event.ofTelemetry(metric.toPayload(format));
        } else {
            return Event.ofData(metric.toPayload(format));
        }
    }

    public EventTransport(Context context, TransportConfig config) {
        this.config = config;
        BackendDestination destination = BackendDestination.INSTANCE;
        TransportRuntime.initialize(context);
        final TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        if (BackendDestination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new Lazy<>(new JsonTransportProvider(factory));
        }
        this.defaultTransport = new Lazy<>(new DefaultTransportProvider(factory));
    }

    @Override
    public final void send(MetricEvent metric) {
        // Format 0 goes only through the JSON transport, when that encoding is supported.
        if (config.getFormat() == 0) {
            Lazy jsonTransport = this.jsonTransport;
            if (jsonTransport != null) {
                ((Transport) jsonTransport.get()).send(EventTransport.buildEvent(this.config, metric));
            }
            return;
        }
        ((Transport) this.defaultTransport.get()).send(EventTransport.buildEvent(this.config, metric));
    }
}
