/*
 * Holds a location from JSON as optional city, province and country, each null when absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerLocation(
    @Json(name = "city")     val city: String? = null,

    @Json(name = "province") val province: String? = null,

    @Json(name = "country")  val country: String? = null
)
