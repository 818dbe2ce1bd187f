package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Event detail for an organizer: the event itself plus its days.
 */
@JsonClass(generateAdapter = true)
data class OrganizerEventDetailData(
    @Json(name = "event") val event: OrganizerEvent,
    @Json(name = "days") val days: List<EventDay> = emptyList()
)
