/*
 * Room access to cached events: reads sorted by start time, across all clubs or for one club,
 * lookup by id, upserting inserts and deletes.
 */
package com.elvito.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.elvito.data.local.db.entity.CachedEvent

import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {
    /**
     * Ascending eventStart puts the soonest event first.
     */
    @Query("SELECT * FROM cached_events ORDER BY eventStart ASC")
    suspend fun getAll(): List<CachedEvent>

    @Query("SELECT * FROM cached_events ORDER BY eventStart ASC")
    fun observeAll(): Flow<List<CachedEvent>>

    /**
     * Filters on clubId and keeps the same soonest-first order.
     */
    @Query("SELECT * FROM cached_events WHERE clubId = :clubId ORDER BY eventStart ASC")
    suspend fun getByClubId(clubId: String): List<CachedEvent>

    /**
     * Returns null when no cached event has that id.
     */
    @Query("SELECT * FROM cached_events WHERE id = :eventId")
    suspend fun getById(eventId: String): CachedEvent?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<CachedEvent>)

    /**
     * REPLACE means a changed event overwrites its cached row by primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: CachedEvent)

    @Query("DELETE FROM cached_events WHERE id = :eventId")
    suspend fun deleteById(eventId: String)

    @Query("DELETE FROM cached_events")
    suspend fun deleteAll()
}
