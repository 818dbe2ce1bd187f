package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One DNS record the club must add for its custom domain.
 */
@JsonClass(generateAdapter = true)
data class DnsRecordDto(
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String,
    @Json(name = "verified") val verified: Boolean = false,
)
