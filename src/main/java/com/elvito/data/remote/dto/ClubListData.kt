package com.elvito.data.remote.dto


import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "clubs" key yields emptyList(). The adapter rejects an explicit null.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ClubListData(
    @Json(name = "clubs") val clubs: List<ClubListItem> = emptyList(),
)
