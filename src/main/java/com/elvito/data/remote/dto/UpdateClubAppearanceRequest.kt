/*
 * Carries optional club appearance changes: nav title, tagline, logo and hero image URLs, and four
 * colors, all strings mapped to same-named JSON keys.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a field left out stays null.
 */
@JsonClass(generateAdapter = true)
data class UpdateClubAppearanceRequest(
    @Json(name = "navTitle") val navTitle: String? = null,
    @Json(name = "tagline") val tagline: String? = null,
    @Json(name = "logoUrl") val logoUrl: String? = null,
    @Json(name = "heroImageUrl") val heroImageUrl: String? = null,
    @Json(name = "primaryColor") val primaryColor: String? = null,
    @Json(name = "accentColor") val accentColor: String? = null,
    @Json(name = "headerTextColor") val headerTextColor: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
)
