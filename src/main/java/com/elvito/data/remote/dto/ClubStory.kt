/*
 * Holds five optional text sections about a club, each mapped to a JSON key of the same name.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key absent from the JSON leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class ClubStory(
    @Json(name = "description") val description: String? = null,
    @Json(name = "about") val about: String? = null,
    @Json(name = "whoWeAre") val whoWeAre: String? = null,
    @Json(name = "whoWeServe") val whoWeServe: String? = null,
    @Json(name = "whyBocciaMatters") val whyBocciaMatters: String? = null,
)
