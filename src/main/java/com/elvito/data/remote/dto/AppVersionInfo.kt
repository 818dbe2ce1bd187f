package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Latest published app version. apkUrl is a path on the download host; null means the default path.
 */
@JsonClass(generateAdapter = true)
data class AppVersionInfo(
    @Json(name = "versionCode") val versionCode: Int,
    @Json(name = "versionName") val versionName: String,
    @Json(name = "apkUrl") val apkUrl: String? = null,
    @Json(name = "buildDate") val buildDate: String? = null,
)
