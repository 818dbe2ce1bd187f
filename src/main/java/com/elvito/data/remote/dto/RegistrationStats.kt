package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parte: 🔵 Remoto - deserializzato da Moshi (campi `count` e `spotsRemaining`)
 */
@JsonClass(generateAdapter = true)
data class RegistrationStats(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "spotsRemaining") val spotsRemaining: Int? = null
)
