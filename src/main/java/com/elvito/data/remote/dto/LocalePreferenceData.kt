/*
 * Holds a required language string, read from and written to the "language" JSON key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalePreferenceData(
    @param:Json(name = "language")
    val language: String,
)
