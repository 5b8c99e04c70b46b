/*
 * Holds the request id that Gson reads from the JSON field requestId.
 */
package com.lantatra.toonavatar.data.remote.model.process

import com.google.gson.annotations.SerializedName

data class ProcessResponse(
    @SerializedName("requestId")
    val requestId : String
)
