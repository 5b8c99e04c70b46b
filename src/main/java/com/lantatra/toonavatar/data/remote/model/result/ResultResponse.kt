/*
 * Gson maps the JSON field result to imageUrl, which may be null.
 */
package com.lantatra.toonavatar.data.remote.model.result

import com.google.gson.annotations.SerializedName

data class ResultResponse(
    @SerializedName("result")
    val imageUrl: String?
)
