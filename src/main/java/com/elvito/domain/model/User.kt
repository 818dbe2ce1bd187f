/*
 * Plain user profile record; the four location and phone fields are optional and default to null.
 */
package com.elvito.domain.model

data class User(
    val id: String,
    val email: String,
    val username: String,
    val name: String,
    val phone: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null
)
