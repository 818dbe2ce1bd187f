/*
 * Holds a player profile as Moshi reads and writes it. @JsonClass(generateAdapter = true) has
 * Moshi use the generated PlayerProfileJsonAdapter, and each @Json name is the same as its
 * property name.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and userId have no default, so the adapter rejects JSON that lacks them; every other property
 * defaults to null, which the adapter applies to absent keys through the defaults constructor.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
public data class PlayerProfile(
  @Json(name = "id")
  val id: String,
  @Json(name = "userId")
  val userId: String,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "email")
  val email: String? = null,
  @Json(name = "classification")
  val classification: String? = null,
  @Json(name = "location")
  val location: PlayerLocation? = null,
  @Json(name = "travelRadius")
  val travelRadius: Int? = null,
  @Json(name = "seekingPracticePartner")
  val seekingPracticePartner: Boolean? = null,
  @Json(name = "experienceLevel")
  val experienceLevel: String? = null,
  @Json(name = "preferredPracticeTime")
  val preferredPracticeTime: String? = null,
  @Json(name = "equipmentNeeds")
  val equipmentNeeds: String? = null,
  @Json(name = "bio")
  val bio: String? = null,
  @Json(name = "visible")
  val visible: Boolean? = null,
  @Json(name = "createdAt")
  val createdAt: String? = null,
  @Json(name = "updatedAt")
  val updatedAt: String? = null,
)
