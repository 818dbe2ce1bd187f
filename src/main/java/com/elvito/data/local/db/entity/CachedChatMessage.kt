package com.elvito.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat message kept in the local cache. sentAt and cachedAt are epoch milliseconds.
 */
@Entity(tableName = "cached_chat_messages")
data class CachedChatMessage(
    @PrimaryKey val id: String,
    val clubId: String,
    val userId: String,
    val userName: String,
    val content: String,
    val sentAt: Long,
    val cachedAt: Long = System.currentTimeMillis()
)
