/*
 * Holds one player ranking row read from JSON: rank and name must be present, the three strings
 * default to null and the five counts to 0.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because of generateAdapter = true, Moshi uses PlayerRankingJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class PlayerRanking(
    @Json(name = "rank")            val rank: Int,
    @Json(name = "name")            val name: String,
    @Json(name = "userId")          val userId: String? = null,
    @Json(name = "classification")  val classification: String? = null,
    @Json(name = "province")        val province: String? = null,
    @Json(name = "tournaments")     val tournaments: Int = 0,
    @Json(name = "matches")         val matches: Int = 0,
    @Json(name = "wins")            val wins: Int = 0,
    @Json(name = "losses")          val losses: Int = 0,
    @Json(name = "points")          val points: Int = 0,
)
