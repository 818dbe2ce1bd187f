package com.elvito.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A club kept in the local cache. cachedAt is epoch milliseconds.
 */
@Entity(tableName = "cached_clubs")
data class CachedClub(
    @PrimaryKey val id: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val logoUrl: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val memberCount: Int = 0,
    val isPublished: Boolean,
    val cachedAt: Long = System.currentTimeMillis()
)
