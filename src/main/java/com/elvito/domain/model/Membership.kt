/*
 * Holds one club membership record; only joinedAt may be null or omitted.
 */
package com.elvito.domain.model

data class Membership(
    val id: String,
    val clubId: String,
    val clubSlug: String,
    val clubName: String,
    val role: String,
    val status: String,
    val joinedAt: String? = null
)
