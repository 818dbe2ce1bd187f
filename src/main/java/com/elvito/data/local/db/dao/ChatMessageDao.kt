/*
 * Room access to cached chat messages grouped by club: one-shot and observed reads, upserting
 * inserts, and deletes for one club or the whole table.
 */
package com.elvito.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.elvito.data.local.db.entity.CachedChatMessage

import kotlinx.coroutines.flow.Flow

@Dao
interface ChatMessageDao {
    /**
     * Newest first, because sentAt is sorted descending.
     */
    @Query("SELECT * FROM cached_chat_messages WHERE clubId = :clubId ORDER BY sentAt DESC")
    suspend fun getByClubId(clubId: String): List<CachedChatMessage>

    /**
     * The returned Flow emits again whenever Room sees the table change.
     */
    @Query("SELECT * FROM cached_chat_messages WHERE clubId = :clubId ORDER BY sentAt DESC")
    fun observeByClub(clubId: String): Flow<List<CachedChatMessage>>

    /**
     * REPLACE overwrites a row whose primary key already exists, so re-caching the same message
     * does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<CachedChatMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: CachedChatMessage)

    @Query("DELETE FROM cached_chat_messages WHERE clubId = :clubId")
    suspend fun deleteByClubId(clubId: String)

    @Query("DELETE FROM cached_chat_messages")
    suspend fun deleteAll()
}
