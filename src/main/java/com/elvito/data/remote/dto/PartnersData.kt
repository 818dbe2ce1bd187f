package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper holding a list of partner player profiles; empty when absent.
 */
@JsonClass(generateAdapter = true)
data class PartnersData(
    @Json(name = "partners") val partners: List<PlayerProfile> = emptyList(),
)
