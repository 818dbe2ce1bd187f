/*
 * A Moshi model for a JSON member entry with id, user, role and timestamp strings and a
 * string-to-string application map; every property is nullable and defaults to null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds PendingMemberJsonAdapter for this class by its name.
 */
@JsonClass(generateAdapter = true)
data class PendingMember(
    @Json(name = "id")          val id: String? = null,
    @Json(name = "userId")      val userId: String? = null,
    @Json(name = "userName")    val userName: String? = null,
    @Json(name = "userEmail")   val userEmail: String? = null,
    @Json(name = "role")        val role: String? = null,
    @Json(name = "application") val application: Map<String, String>? = null,
    @Json(name = "createdAt")   val createdAt: String? = null
)
