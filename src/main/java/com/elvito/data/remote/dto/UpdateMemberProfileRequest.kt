/*
 * Partial-update body for a member profile. Its six optional fields each default to null, so a
 * caller can set only the ones it wants to change.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateMemberProfileRequest(
  @Json(name = "classification")
  public val classification: String? = null,
  @Json(name = "bio")
  public val bio: String? = null,
  @Json(name = "emergencyContactName")
  public val emergencyContactName: String? = null,
  @Json(name = "emergencyContactPhone")
  public val emergencyContactPhone: String? = null,
  @Json(name = "medicalNotes")
  public val medicalNotes: String? = null,
  @Json(name = "visible")
  public val visible: Boolean? = null,
)
