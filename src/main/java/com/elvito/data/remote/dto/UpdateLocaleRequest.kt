/*
 * Request body that holds one required language string, sent under the "language" key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateLocaleRequest(
  @Json(name = "language")
  public val language: String,
)
