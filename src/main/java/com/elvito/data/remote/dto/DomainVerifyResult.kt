/*
 * Holds a domain verification reply: club URL, platform domain, server IP, custom domain details
 * and a message, each nullable and null when absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainVerifyResult(
  @Json(name = "clubUrl") val clubUrl: String? = null,
  @Json(name = "platformDomain") val platformDomain: String? = null,
  @Json(name = "serverIp") val serverIp: String? = null,
  @Json(name = "customDomain") val customDomain: CustomDomainDto? = null,
  @Json(name = "message") val message: String? = null,
)
