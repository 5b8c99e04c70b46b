/*
 * Binds each message class to the singleton ValueEncoder that writes it by making one
 * registry.register call per pair inside configure. The registrar holds no state of its own. Its
 * only effect is the calls it makes on the registry it is handed, so configure must run on a
 * registry before that registry is asked to encode any of these classes. The pairings must agree
 * with the casts inside the encoders. FiveFieldEncoder, for instance, casts its value to
 * CrashRequest, which is the class mapped to it here.
 */
package app.codec;

import encoderconfig.EncoderConfigurator;
import encoderconfig.EncoderRegistry;

/**
 * Stateless singleton: the private constructor leaves INSTANCE as the only object of this class,
 * so every caller shares the same registrar.
 */
public final class EncoderRegistrar implements EncoderConfigurator {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    private EncoderRegistrar() {
    }

    @Override
    public final void configure(EncoderRegistry registry) {
        // Request and sample types come first. Several are mapped to encoders whose names do not
        // follow the class name, such as SessionRequest to EventEncoderH or ProfileRequest to
        // MessageEncoder2, so the encoder for a class is found only by reading this mapping.
        registry.register(TripleValue.class, TripleValueEncoder.INSTANCE);
        registry.register(GlobalRequest.class, GlobalRequestEncoder.INSTANCE);
        registry.register(ConfigRequest.class, SevenFieldEncoderB.INSTANCE);
        registry.register(SessionRequest.class, EventEncoderH.INSTANCE);
        registry.register(CounterRequest.class, EventEncoderD.INSTANCE);
        registry.register(TimerRequest.class, EventEncoderL.INSTANCE);
        registry.register(ResourceRequest.class, ResourceRequestEncoder.INSTANCE);
        registry.register(ResourceSample.class, ResourceSampleEncoder.INSTANCE);
        registry.register(ProfileRequest.class, MessageEncoder2.INSTANCE);
        registry.register(FeatureRequest.class, TwoStepEncoder.INSTANCE);
        registry.register(StorageRequest.class, StorageRequestEncoder.INSTANCE);
        registry.register(CacheRequest.class, CacheRequestEncoder.INSTANCE);
        registry.register(BatchEvent.class, BatchEventEncoder.INSTANCE);
        registry.register(ModelRequest.class, ModelRequestEncoder.INSTANCE);
        // ValueObject, a class that overrides equals and hashCode, is mapped here like any other
        // message class.
        registry.register(ValueObject.class, ValueObjectEncoder.INSTANCE);
        registry.register(LogSample.class, LogSampleEncoder.INSTANCE);
        registry.register(ProcessRequest.class, ProcessRequestEncoder.INSTANCE);
        registry.register(PerfRequest.class, PerfRequestEncoder.INSTANCE);
        registry.register(PerfSample.class, PerfSampleEncoder.INSTANCE);
        registry.register(ClientSample.class, FiveStepEncoderB.INSTANCE);
        registry.register(UserRequest.class, UserRequestEncoder.INSTANCE);
        registry.register(UserSample.class, OneStepEncoderB.INSTANCE);
        registry.register(DeviceRequest.class, DeviceRequestEncoder.INSTANCE);
        registry.register(DeviceSample.class, DeviceSampleEncoder.INSTANCE);
        registry.register(NetworkRequest.class, NetworkRequestEncoder.INSTANCE);
        registry.register(NetworkSample.class, NetworkSampleEncoder.INSTANCE);
        registry.register(ErrorRequest.class, ErrorRequestEncoder.INSTANCE);
        registry.register(ErrorSample.class, SixFieldEncoder.INSTANCE);
        // CrashRequest and CrashSample map to FiveFieldEncoder and FourFieldEncoder, whose static
        // blocks lay out tags 1 to 5 and 1 to 4. The tag count each encoder declares therefore
        // pairs with the class it serves here.
        registry.register(CrashRequest.class, FiveFieldEncoder.INSTANCE);
        registry.register(CrashSample.class, FourFieldEncoder.INSTANCE);
        registry.register(DiskRequest.class, FourStepEncoder.INSTANCE);
        registry.register(DiskSample.class, EventEncoderA.INSTANCE);
        registry.register(MemoryRequest.class, EventEncoderE.INSTANCE);
        registry.register(MemorySample.class, EventEncoderI.INSTANCE);
        registry.register(CpuRequest.class, EventEncoderM.INSTANCE);
        registry.register(CpuSample.class, CpuSampleEncoder.INSTANCE);
        registry.register(ThreadRequest.class, ThreadRequestEncoder.INSTANCE);
        registry.register(ThreadSample.class, MessageEncoder3.INSTANCE);
        registry.register(AppInfo.class, ThreeFieldEncoder.INSTANCE);
        registry.register(HeapRequest.class, HeapRequestEncoder.INSTANCE);
        registry.register(HeapSample.class, MessageEncoder9.INSTANCE);
        registry.register(SymbolRequest.class, SymbolRequestEncoder.INSTANCE);
        registry.register(SymbolSample.class, SymbolSampleEncoder.INSTANCE);
        registry.register(ReportRequest.class, MessageEncoder10.INSTANCE);
        registry.register(ReportSample.class, ReportSampleEncoder.INSTANCE);
        // In the Report group, ReportSummary, ReportStats and ReportCounts each get their own
        // three-tag encoder: C, D and E respectively.
        registry.register(ReportHeader.class, MessageEncoder1.INSTANCE);
        registry.register(ReportBody.class, ReportBodyEncoder.INSTANCE);
        registry.register(ReportFooter.class, MessageEncoder7.INSTANCE);
        registry.register(ReportTrailer.class, ReportTrailerEncoder.INSTANCE);
        registry.register(ReportMeta.class, ReportMetaEncoder.INSTANCE);
        registry.register(ReportDetail.class, ReportDetailEncoder.INSTANCE);
        registry.register(ReportSummary.class, ThreeFieldEncoderC.INSTANCE);
        registry.register(ReportStats.class, ThreeFieldEncoderD.INSTANCE);
        registry.register(ReportCounts.class, ThreeFieldEncoderE.INSTANCE);
        registry.register(ReportTimes.class, EventEncoderC.INSTANCE);
        // Event classes follow. EventContext, EventSource and EventDetail use ThreeFieldEncoderB,
        // SixFieldEncoderB and SevenFieldEncoder, which declare three, six and seven tags.
        registry.register(EventPayload.class, OneStepEncoder.INSTANCE);
        registry.register(EventMeta.class, EventMetaEncoder.INSTANCE);
        registry.register(EventBatch.class, EventBatchEncoder.INSTANCE);
        registry.register(EventTag.class, EventTagEncoder.INSTANCE);
        registry.register(EventRecord.class, ThreeStepEncoderB.INSTANCE);
        registry.register(EventHeader.class, EventHeaderEncoder.INSTANCE);
        registry.register(EventFooter.class, EventFooterEncoder.INSTANCE);
        registry.register(EventSession.class, SixStepEncoder.INSTANCE);
        registry.register(EventWindow.class, EventWindowEncoder.INSTANCE);
        registry.register(EventGroup.class, EventGroupEncoder.INSTANCE);
        registry.register(EventContext.class, ThreeFieldEncoderB.INSTANCE);
        registry.register(EventSource.class, SixFieldEncoderB.INSTANCE);
        registry.register(EventTarget.class, EventTargetEncoder.INSTANCE);
        registry.register(EventDetail.class, SevenFieldEncoder.INSTANCE);
        registry.register(EventQueue.class, EventEncoderB.INSTANCE);
        registry.register(EventSnapshot.class, EventEncoderF.INSTANCE);
        registry.register(EventCounter.class, EventEncoderJ.INSTANCE);
        registry.register(EventTimer.class, EventEncoderN.INSTANCE);
        registry.register(EventLabel.class, ThreeStepEncoderA.INSTANCE);
        registry.register(EventAttribute.class, FiveStepEncoder.INSTANCE);
        registry.register(EventMetric.class, EventMetricEncoder.INSTANCE);
        registry.register(EventLog.class, EventLogEncoder.INSTANCE);
        registry.register(EventFlag.class, EventFlagEncoder.INSTANCE);
        registry.register(EventState.class, EventStateEncoder.INSTANCE);
        // Trace types each map to one encoder. TraceTag and TraceRecord use the step encoders
        // SixStepEncoderB and ThreeStepEncoderC.
        registry.register(TraceRequest.class, TraceRequestEncoder.INSTANCE);
        registry.register(TraceSample.class, TenStepEncoder.INSTANCE);
        registry.register(TraceSpan.class, TraceSpanEncoder.INSTANCE);
        registry.register(TraceEvent.class, TraceEventEncoder.INSTANCE);
        registry.register(TraceLink.class, TraceLinkEncoder.INSTANCE);
        registry.register(TraceTag.class, SixStepEncoderB.INSTANCE);
        registry.register(TraceRecord.class, ThreeStepEncoderC.INSTANCE);
        registry.register(TraceHeader.class, TraceHeaderEncoder.INSTANCE);
        registry.register(TraceFooter.class, MessageEncoder8.INSTANCE);
        registry.register(TraceGroup.class, TraceGroupEncoder.INSTANCE);
        registry.register(TraceContext.class, TraceContextEncoder.INSTANCE);
        registry.register(TraceSnapshot.class, TraceSnapshotEncoder.INSTANCE);
        registry.register(TraceMeta.class, TraceMetaEncoder.INSTANCE);
        // Log types close the list. LogBatch uses OneFieldEncoder, the single-tag encoder, while
        // LogTimer and LogTrace use members of the lettered EventEncoder family.
        registry.register(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.register(LogBatch.class, OneFieldEncoder.INSTANCE);
        registry.register(LogRecord.class, LogRecordEncoder.INSTANCE);
        registry.register(LogSession.class, LogSessionEncoder.INSTANCE);
        registry.register(LogMetric.class, LogMetricEncoder.INSTANCE);
        registry.register(LogState.class, LogStateEncoder.INSTANCE);
        registry.register(LogSnapshot.class, LogSnapshotEncoder.INSTANCE);
        registry.register(LogStats.class, LogStatsEncoder.INSTANCE);
        registry.register(LogAttribute.class, MessageEncoder0.INSTANCE);
        registry.register(LogFlag.class, LogFlagEncoder.INSTANCE);
        registry.register(LogLabel.class, MessageEncoder5.INSTANCE);
        registry.register(LogMessage.class, MessageEncoder4.INSTANCE);
        registry.register(LogQueue.class, LogQueueEncoder.INSTANCE);
        registry.register(LogCounter.class, LogCounterEncoder.INSTANCE);
        registry.register(LogTimer.class, EventEncoderK.INSTANCE);
        registry.register(LogTrace.class, EventEncoderG.INSTANCE);
    }
}
