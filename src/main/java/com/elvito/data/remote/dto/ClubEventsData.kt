package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// --- Club Events ---

@JsonClass(generateAdapter = true)
data class ClubEventsData(
    @Json(name = "upcomingEvents") val upcomingEvents: List<EventSummary> = emptyList(),
    @Json(name = "pastEvents") val pastEvents: List<EventSummary> = emptyList(),
)
