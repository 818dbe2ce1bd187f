/*
 * Request body holding one required string, sent as "domain".
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetDomainRequest(
  @Json(name = "domain") val domain: String
)
