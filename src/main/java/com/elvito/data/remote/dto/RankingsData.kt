/*
 * Wraps the "rankings" JSON list, defaulting to empty when the key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingsData(
    @Json(name = "rankings")
    val rankings: List<PlayerRanking> = emptyList()
)
