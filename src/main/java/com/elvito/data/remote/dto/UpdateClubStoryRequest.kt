package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Request body for a club's story fields; every field is optional.
@JsonClass(generateAdapter = true)
data class UpdateClubStoryRequest(
    @Json(name = "description") val description: String? = null,
    @Json(name = "about") val about: String? = null,
    @Json(name = "storyWhoWeAre") val storyWhoWeAre: String? = null,
    @Json(name = "storyWhoWeServe") val storyWhoWeServe: String? = null,
    @Json(name = "storyWhyBocciaMatters") val storyWhyBocciaMatters: String? = null,
)
