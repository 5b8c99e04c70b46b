/*
 * Single-method sink that receives each MetricEvent to be delivered.
 */
package app.model;

public interface EventSink {
    void send(MetricEvent metric);
}
