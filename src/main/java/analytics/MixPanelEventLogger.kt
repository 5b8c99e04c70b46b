/*
 * Analytics implementation in which invoke, track and logEvent all end in one log line.
 */
package analytics

import logging.Logger
import org.json.JSONObject

/**
 * Product analytics events by number. The analytics service is not part of this build: events are
 * written to the log only, nothing is sent.
 */
class MixPanelEventLogger : Analytics {

    operator fun invoke(event: Int, properties: JSONObject?) = logEvent(event, properties)

    fun logEvent(event: Int, properties: JSONObject?) {
        // Null properties print as an empty string, leaving the event number and a trailing space.
        Logger.log("event $event ${properties ?: ""}")
    }

    override fun track(event: Int, properties: JSONObject) = logEvent(event, properties)
}
