/*
 * Carries four optional strings for a donation QR response, each null when its key is absent or
 * null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationQrData(
    @Json(name = "donateUrl")  val donateUrl: String?  = null,
    @Json(name = "qrDataUrl")  val qrDataUrl: String?  = null,
    @Json(name = "clubName")   val clubName: String?   = null,
    @Json(name = "clubSlug")   val clubSlug: String?   = null
)
