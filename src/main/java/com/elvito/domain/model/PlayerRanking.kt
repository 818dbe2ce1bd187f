/*
 * Ranked user entry; points and rank default to zero, classification and location to null.
 */
package com.elvito.domain.model

data class PlayerRanking(
    val userId: String,
    val name: String,
    val classification: String? = null,
    val city: String? = null,
    val province: String? = null,
    val points: Int = 0,
    val rank: Int = 0
)
