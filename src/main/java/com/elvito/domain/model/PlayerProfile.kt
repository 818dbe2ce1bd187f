/*
 * Every field except userId is nullable and defaults to null, so only the id is required.
 */
package com.elvito.domain.model

data class PlayerProfile(
    val userId: String,
    val classification: String? = null,
    val city: String? = null,
    val province: String? = null,
    val travelRadius: Int? = null,
    val seekingPracticePartner: Boolean? = null,
    val experienceLevel: String? = null,
    val bio: String? = null,
    val visible: Boolean? = null
)
