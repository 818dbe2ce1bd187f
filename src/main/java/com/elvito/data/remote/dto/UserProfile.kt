/*
 * Holds a user's profile as exchanged in JSON: id, email and name are required, while every other
 * field is nullable and defaults to null, so an absent key leaves it null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "id") val id: String,
    @Json(name = "email") val email: String,
    @Json(name = "username") val username: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "onboarding") val onboarding: OnboardingInfo? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
)
