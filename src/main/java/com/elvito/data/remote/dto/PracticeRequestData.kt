/*
 * Groups practice requests into three optional lists, requests, sent and received, each null when
 * its JSON key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeRequestData(
    @Json(name = "requests")
    val requests: List<PracticeRequest>? = null,

    @Json(name = "sent")
    val sent: List<PracticeRequest>? = null,

    @Json(name = "received")
    val received: List<PracticeRequest>? = null
)
