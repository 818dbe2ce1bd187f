/*
 * Holds the fields of a coach-profile update that is sent as JSON. Every property is nullable and
 * defaults to null, so a caller can fill in any subset and leave the rest unset.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCoachProfileRequest(
    @Json(name = "name")                  val name: String?                  = null,
    @Json(name = "role")                  val role: String?                  = null,
    @Json(name = "certification")         val certification: String?         = null,
    @Json(name = "certificationNumber")   val certificationNumber: String?   = null,
    @Json(name = "certificationExpiry")   val certificationExpiry: String?   = null,
    @Json(name = "city")                  val city: String?                  = null,
    @Json(name = "province")              val province: String?              = null,
    @Json(name = "country")               val country: String?               = null,
    @Json(name = "travelRadius")          val travelRadius: Int?             = null,
    @Json(name = "availableForEvents")    val availableForEvents: Boolean?   = null,
    @Json(name = "availableForClubs")     val availableForClubs: Boolean?    = null,
    @Json(name = "experience")            val experience: String?            = null,
    @Json(name = "specializations")       val specializations: List<String>? = null,
    @Json(name = "bio")                   val bio: String?                   = null,
    @Json(name = "phone")                 val phone: String?                 = null,
    @Json(name = "visible")               val visible: Boolean?              = null
)
