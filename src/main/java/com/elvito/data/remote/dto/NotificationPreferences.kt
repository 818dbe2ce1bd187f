/*
 * Five on/off notification settings mapped to same-named JSON keys through a Moshi-generated
 * adapter; any key missing from the JSON leaves its setting on.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferences(
    @Json(name = "clubUpdates") val clubUpdates: Boolean = true,
    @Json(name = "eventReminders") val eventReminders: Boolean = true,
    @Json(name = "practiceRequests") val practiceRequests: Boolean = true,
    @Json(name = "membershipUpdates") val membershipUpdates: Boolean = true,
    @Json(name = "chatMessages") val chatMessages: Boolean = true,
)
