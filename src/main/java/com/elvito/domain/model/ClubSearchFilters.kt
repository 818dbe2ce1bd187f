/*
 * Bundles optional club search criteria; every field defaults to null, so callers set only the
 * ones they need.
 */
package com.elvito.domain.model

data class ClubSearchFilters(
    val query: String? = null,
    val province: String? = null,
    val country: String? = null,
    val accessibilityRating: Int? = null,
    val adaptiveEquipment: Boolean? = null,
    val coachPresent: Boolean? = null,
    val beginnerFriendly: Boolean? = null,
    val competitivePathway: Boolean? = null,
)
