/*
 * Wraps the events array; a response without that key decodes to an empty list.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventListData(
    @Json(name = "events") val events: List<EventSummary> = emptyList(),
)
