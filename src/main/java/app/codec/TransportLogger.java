/*
 * Encodes log events and sends them through one of two transports, chosen by the format in
 * LoggingOptions. The constructor always sets up a binary transport, and sets up a JSON one only
 * when the destination's encodings include "json". log calls encodeEvent, which marks the event's
 * details, encodes the payload as text for format 0 or as binary otherwise, and wraps the bytes
 * for the chosen transport.
 */
package app.codec;

import android.content.Context;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class TransportLogger implements EventLogger {

    public final LoggingOptions settings;
    /**
     * Stays null when "json" isn't listed, which log treats as having nowhere to send format 0
     * events.
     */
    public m7.q_2 jsonTransport;
    public final m7.q_2 protoTransport;

    public TransportLogger(Context context, LoggingOptions settings) {
        this.settings = settings;
        s3.a_2 destination = s3.a_2.e;
        u3.r_2.b(context);
        r3.g_2 transportFactory = u3.r_2.a().c(destination);
        // A JSON transport only where the destination lists the "json" encoding.
        if (s3.a_2.d.contains(new r3.b_2("json"))) {
            this.jsonTransport = new m7.q_2<>(new JsonTransportSupplier(transportFactory));
        }
        this.protoTransport = new m7.q_2<>(new TransportProvider(transportFactory, 0));
    }

    public static r3.c_2 encodeEvent(LoggingOptions settings, LogEventBuilder event) {
        int format = settings.getFormat();
        ((MutableEventDetails) event.details).usesJson = 1 == (format ^ 1);
        MutableEventDetails details = (MutableEventDetails) event.details;
        // details is the same object as event.details, so this write is seen by the EventDetails built
        // next.
        details.optionalFlag = Boolean.FALSE;
        ((MutableEventPayload) event.payload).details = new EventDetails(details);
        byte[] bytes;
        try {
            LoggingSupport.prepare();
            // Any format other than 0, including unknown values, takes the binary branch.
            if (format == 0) {
                EventPayload payload = new EventPayload((MutableEventPayload) event.payload);
                s7.e_2 textOptions = new s7.e_2();
                EncoderRegistrar.INSTANCE.configure(textOptions);
                textOptions.d = true;
                StringWriter writer = new StringWriter();
                try {
                    s7.f_2 dataEncoder = new s7.f_2(writer, textOptions.a, textOptions.b, textOptions.c, textOptions.d);
                    dataEncoder.g(payload);
                    dataEncoder.i();
                    dataEncoder.b.flush();
                } catch (IOException ignored) {
                }
                // An IOException in the block above is dropped, so the bytes are whatever text the
                // writer holds at this point.
                bytes = writer.toString().getBytes("utf-8");
            } else {
                EventPayload payload = new EventPayload((MutableEventPayload) event.payload);
                ProtoEncoderBuilder protoOptions = new ProtoEncoderBuilder();
                EncoderRegistrar.INSTANCE.configure(protoOptions);
                // Copying the maps gives the encoder context its own HashMaps, separate from those
                // held by protoOptions.
                HashMap objectEncoders = new HashMap<>(protoOptions.objectEncoders);
                HashMap valueEncoders = new HashMap<>(protoOptions.valueEncoders);
                DefaultEncoder fallbackEncoder = protoOptions.fallbackEncoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderContext encoderContext = new ProtoEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
                    // Lookup is by exact Class key, so only an encoder registered for EventPayload
                    // itself is found.
                    q7.b_2 encoder = (q7.d_2) objectEncoders.get(EventPayload.class);
                    if (encoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(EventPayload.class)));
                    }
                    encoder.encode(payload, encoderContext);
                } catch (IOException ignored) {
                }
                bytes = stream.toByteArray();
            }
        } catch (UnsupportedEncodingException e) {
            // getBytes("utf-8") declares this checked exception; it is rethrown wrapped in an
            // unchecked one.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        return r3.c_2.e(bytes);
    }

    @Override
    public final void log(LogEventBuilder event) {
        // A format 0 event with no JSON transport returns without being encoded or sent.
        if (this.settings.getFormat() == 0) {
            m7.q_2 transport = this.jsonTransport;
            if (transport != null) {
                ((r3.f_2) transport.get()).a(encodeEvent(this.settings, event));
            }
            return;
        }
        ((r3.f_2) this.protoTransport.get()).a(encodeEvent(this.settings, event));
    }
}
