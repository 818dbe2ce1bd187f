/*
 * Room access to cached clubs: reads ordered by cache time, lookups by id or slug, upserts and
 * deletes, including age-based pruning.
 */
package com.elvito.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.elvito.data.local.db.entity.CachedClub

import kotlinx.coroutines.flow.Flow

@Dao
interface ClubDao {
    /**
     * Most recently cached clubs come first.
     */
    @Query("SELECT * FROM cached_clubs ORDER BY cachedAt DESC")
    suspend fun getAll(): List<CachedClub>

    @Query("SELECT * FROM cached_clubs ORDER BY cachedAt DESC")
    fun observeAll(): Flow<List<CachedClub>>

    /**
     * Returns null when no club has that id.
     */
    @Query("SELECT * FROM cached_clubs WHERE id = :clubId")
    suspend fun getById(clubId: String): CachedClub?

    @Query("SELECT * FROM cached_clubs WHERE slug = :slug")
    suspend fun getBySlug(slug: String): CachedClub?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(clubs: List<CachedClub>)

    /**
     * An existing row with the same primary key is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(club: CachedClub)

    @Query("DELETE FROM cached_clubs WHERE id = :clubId")
    suspend fun deleteById(clubId: String)

    @Query("DELETE FROM cached_clubs")
    suspend fun deleteAll()

    /**
     * The comparison is strict, so with threshold 1000 a row with cachedAt 999 is deleted and one
     * with cachedAt 1000 is kept.
     */
    @Query("DELETE FROM cached_clubs WHERE cachedAt < :threshold")
    suspend fun deleteStale(threshold: Long)
}
