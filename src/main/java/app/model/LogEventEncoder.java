/*
 * Singleton ObjectEncoder for LogEvent values. Its static block builds ten field descriptors, tags
 * 1 through 10, in tag order, chaining each through FieldAnnotations.next and closing with
 * FieldAnnotations.last. encode casts its arguments to LogEvent and EncoderContext first.
 */
package app.model;

import java.io.IOException;
import java.util.HashMap;

import encoders.EncoderContext;
import encoders.ObjectEncoder;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        // A single builder is reused: each tag is set, the descriptor is built, and next hands
        // back the builder for the following field, so the set-build-next order has to stay
        // intact.
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        ProtobufTag projectNumberDescriptor = builder.build();
        // Each field gets its own new empty HashMap alongside its descriptor.
        HashMap projectNumberMap = new HashMap<>();
        builder = FieldAnnotations.next(projectNumberDescriptor, projectNumberMap);
        builder.tag = 2;
        ProtobufTag requestTimeMsDescriptor = builder.build();
        HashMap requestTimeMsMap = new HashMap<>();
        builder = FieldAnnotations.next(requestTimeMsDescriptor, requestTimeMsMap);
        builder.tag = 3;
        ProtobufTag requestUptimeMsDescriptor = builder.build();
        HashMap requestUptimeMsMap = new HashMap<>();
        builder = FieldAnnotations.next(requestUptimeMsDescriptor, requestUptimeMsMap);
        builder.tag = 4;
        ProtobufTag clientInfoDescriptor = builder.build();
        HashMap clientInfoMap = new HashMap<>();
        builder = FieldAnnotations.next(clientInfoDescriptor, clientInfoMap);
        builder.tag = 5;
        ProtobufTag logEventSourceNameDescriptor = builder.build();
        HashMap logEventSourceNameMap = new HashMap<>();
        builder = FieldAnnotations.next(logEventSourceNameDescriptor, logEventSourceNameMap);
        builder.tag = 6;
        ProtobufTag logEventDescriptor = builder.build();
        HashMap logEventMap = new HashMap<>();
        builder = FieldAnnotations.next(logEventDescriptor, logEventMap);
        builder.tag = 7;
        ProtobufTag eventUptimeMsDescriptor = builder.build();
        HashMap eventUptimeMsMap = new HashMap<>();
        builder = FieldAnnotations.next(eventUptimeMsDescriptor, eventUptimeMsMap);
        builder.tag = 8;
        ProtobufTag timezoneOffsetSecondsDescriptor = builder.build();
        HashMap timezoneOffsetSecondsMap = new HashMap<>();
        builder = FieldAnnotations.next(timezoneOffsetSecondsDescriptor, timezoneOffsetSecondsMap);
        builder.tag = 9;
        ProtobufTag complianceDataDescriptor = builder.build();
        HashMap complianceDataMap = new HashMap<>();
        builder = FieldAnnotations.next(complianceDataDescriptor, complianceDataMap);
        // The tenth and final field, eventTimeMs, is passed to last, whose return value is not
        // used.
        builder.tag = 10;
        ProtobufTag eventTimeMsDescriptor = builder.build();
        HashMap eventTimeMsMap = new HashMap<>();
        FieldAnnotations.last(eventTimeMsDescriptor, eventTimeMsMap);
    }

    private LogEventEncoder() {
    }

    @Override
    public final void encode(Object logEvent, Object encoderContext) throws IOException {
        // A non-LogEvent argument fails here with ClassCastException, as does a context that is
        // not an EncoderContext.
        LogEvent event = (LogEvent) logEvent;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
