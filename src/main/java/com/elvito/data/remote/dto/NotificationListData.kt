/*
 * Wraps the required list of notifications found under the "notifications" key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationListData(
    @Json(name = "notifications")
    val notifications: List<NotificationItem>,
)
