/*
 * Holds the body of a request to create a coach profile, with Moshi generating its JSON adapter.
 * role, city and province have no default and must appear in the JSON. The rest fall back to
 * defaults, such as travelRadius 50 and experience "beginner", when their names are missing.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCoachProfileRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "role") val role: String,
    @Json(name = "certification") val certification: String? = null,
    @Json(name = "certificationNumber") val certificationNumber: String? = null,
    @Json(name = "certificationExpiry") val certificationExpiry: String? = null,
    @Json(name = "city") val city: String,
    @Json(name = "province") val province: String,
    @Json(name = "country") val country: String? = null,
    @Json(name = "travelRadius") val travelRadius: Int? = 50,
    @Json(name = "availableForEvents") val availableForEvents: Boolean? = false,
    @Json(name = "availableForClubs") val availableForClubs: Boolean? = false,
    @Json(name = "experience") val experience: String? = "beginner",
    @Json(name = "specializations") val specializations: List<String>? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "phone") val phone: String? = null
)
