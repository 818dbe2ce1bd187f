/*
 * Holds five optional notification switches, each defaulting to null, so a caller can build it
 * with only the switches it wants to change. The JsonClass annotation asks Moshi for an adapter.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateNotificationPreferencesRequest(
  @Json(name = "clubUpdates")
  public val clubUpdates: Boolean? = null,
  @Json(name = "eventReminders")
  public val eventReminders: Boolean? = null,
  @Json(name = "practiceRequests")
  public val practiceRequests: Boolean? = null,
  @Json(name = "membershipUpdates")
  public val membershipUpdates: Boolean? = null,
  @Json(name = "chatMessages")
  public val chatMessages: Boolean? = null,
)
