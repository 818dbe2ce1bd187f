/*
 * Carries optional campaign updates: title, goal, needs and status strings, each null unless set,
 * mapped to same-named JSON keys.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCampaignRequest(
    @Json(name = "title") val title: String? = null,
    @Json(name = "goal") val goal: String? = null,
    @Json(name = "needs") val needs: String? = null,
    @Json(name = "status") val status: String? = null,
)
