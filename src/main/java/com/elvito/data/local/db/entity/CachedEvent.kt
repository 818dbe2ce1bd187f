package com.elvito.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An event kept in the local cache. eventStart, endDate and cachedAt are epoch milliseconds.
 */
@Entity(tableName = "cached_events")
data class CachedEvent(
    @PrimaryKey val id: String,
    val title: String,
    val slug: String,
    val description: String? = null,
    val location: String? = null,
    val eventStart: Long? = null,
    val endDate: Long? = null,
    val organizerId: String? = null,
    val organizerName: String? = null,
    val clubId: String? = null,
    val maxParticipants: Int? = null,
    val registrationCount: Int,
    val status: String,
    val cachedAt: Long = System.currentTimeMillis()
)
