package com.elvito.domain.model

/**
 * Address information for a club.
 */
data class Address(
    val street: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val postalCode: String? = null
)
