package com.elvito.domain.model

/**
 * Club domain model.
 */
data class Club(
    val id: String,
    val slug: String,
    val name: String,
    val address: Address? = null,
    val description: String? = null,
    val accessibilityRating: Int? = null,
    val memberCount: Int? = null,
    val hasManager: Boolean? = null
)
