/*
 * Gson deserializer that turns loosely typed JSON primitives into Kotlin Booleans, returning null
 * when a value matches none of the accepted forms instead of throwing.
 */
package com.lantatra.toonavatar.data.remote.api.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

// Reads booleans that may arrive as JSON booleans, "true"/"false" strings or 0/1 numbers.
internal class BooleanTypeAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean? {
        // The cast throws ClassCastException for JSON objects or arrays, so only primitives are
        // handled.
        val primitive = json as JsonPrimitive
        return when {
            primitive.isBoolean -> json.asBoolean
            primitive.isString -> {
                val string: String = json.asString
                // Matching ignores case, so "TRUE" reads as true, while any other text such as
                // "yes" falls through to null.
                if (string.equals("true", ignoreCase = true)) return true else if (string.equals("false", ignoreCase = true)) return false
                null
            }

            else -> {
                // Only numbers reach here; asInt truncates, so 1.0 yields true, while 2 or -1 give
                // null.
                val number: Int = json.asInt
                if (number == 0) return false else if (number == 1) return true
                null
            }
        }
    }
}
