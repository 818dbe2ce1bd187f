/*
 * Holds one event venue as read from or written to JSON by EventVenueJsonAdapter; every property
 * is nullable and defaults to null, so a payload may omit any key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses EventVenueJsonAdapter for this class rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class EventVenue(
    @Json(name = "name") val name: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "photos") val photos: List<String>? = null,
    @Json(name = "accessibilityNotes") val accessibilityNotes: String? = null,
    @Json(name = "seatingLayout") val seatingLayout: String? = null,
    @Json(name = "wheelchairRoutes") val wheelchairRoutes: String? = null,
    @Json(name = "parkingInfo") val parkingInfo: String? = null,
    @Json(name = "transitInfo") val transitInfo: String? = null,
    @Json(name = "nearbyHotels") val nearbyHotels: String? = null,
    @Json(name = "estimatedTravelTime") val estimatedTravelTime: Double? = null
)
