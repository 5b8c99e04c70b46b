/*
 * Contract for tracking a numbered analytics event with JSON properties.
 */
package analytics

import org.json.JSONObject

interface Analytics {
    fun track(event: Int, properties: JSONObject)
}
