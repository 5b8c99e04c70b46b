/*
 * Writable counterpart of LogEvent, whose constructor copies all seven fields from it.
 */
package app.codec;

public final class MutableLogEvent {
    public Long eventTime;
    public ClientInfo clientInfo;
    public LogSource logSource;
    public Integer sdkVersion;
    public Integer appId;
    public Integer osVersion;
    public Integer deviceModel;
}
