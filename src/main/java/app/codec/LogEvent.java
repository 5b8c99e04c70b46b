/*
 * Immutable snapshot of seven event fields, copied from a MutableLogEvent.
 */
package app.codec;

public final class LogEvent {
    public final Long eventTime;
    public final ClientInfo clientInfo;
    public final LogSource logSource;
    public final Integer sdkVersion;
    public final Integer appId;
    public final Integer osVersion;
    public final Integer deviceModel;

    /**
     * Each reference is copied once, so later writes to the builder don't reach this object, and
     * any field the builder left null stays null here.
     */
    public LogEvent(MutableLogEvent builder) {
        this.eventTime = builder.eventTime;
        this.clientInfo = builder.clientInfo;
        this.logSource = builder.logSource;
        this.sdkVersion = builder.sdkVersion;
        this.appId = builder.appId;
        this.osVersion = builder.osVersion;
        this.deviceModel = builder.deviceModel;
    }
}
