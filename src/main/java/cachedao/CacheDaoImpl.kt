/*
 * Caches clubs in the cached_clubs table. The init block builds one insert adapter and three
 * delete statements once, and each DAO method hands them, or a freshly acquired query, to the
 * shared helpers writeInTransaction, executeUpdate, readQuery and observeQuery, which run the work
 * on Room's executors. Every write runs inside a transaction. Every SELECT maps its cursor rows to
 * CachedClub through readAll. Inserts replace any row with the same id, so caching a club again
 * refreshes its cachedAt, which deleteStale and the newest-first ordering depend on.
 */
package cachedao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.elvito.data.local.db.dao.ClubDao
import com.elvito.data.local.db.entity.CachedClub
import com.elvito.data.local.db.executeUpdate
import com.elvito.data.local.db.observeQuery
import com.elvito.data.local.db.readQuery
import com.elvito.data.local.db.writeInTransaction
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

/**
 * ClubDao over the cached_clubs table, in the shape Room generates for a DAO.
 */
class CacheDaoImpl(
    __db: RoomDatabase,
) : ClubDao {
    private val __db: RoomDatabase

    /**
     * Built once and reused for every insert; the column list in createQuery and the bind indices
     * below must stay in the same order.
     */
    private val __insertionAdapterOfCachedClub: EntityInsertionAdapter<CachedClub>

    /**
     * Each SharedSQLiteStatement compiles its DELETE once and is acquired and released around
     * every executeUpdate call.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    private val __preparedStmtOfDeleteStale: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfCachedClub = object : EntityInsertionAdapter<CachedClub>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `cached_clubs` (`id`,`name`,`slug`,`description`,`logoUrl`,`city`,`province`,`country`,`memberCount`,`isPublished`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            // Indices 1 to 11 follow the column order in createQuery, and each nullable field
            // takes its own branch so a missing value is stored as SQL NULL.
            override fun bind(statement: SupportSQLiteStatement, entity: CachedClub) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.name)
                statement.bindString(3, entity.slug)
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpDescription)
                }
                val _tmpLogoUrl: String? = entity.logoUrl
                if (_tmpLogoUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpLogoUrl)
                }
                val _tmpCity: String? = entity.city
                if (_tmpCity == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpCity)
                }
                val _tmpProvince: String? = entity.province
                if (_tmpProvince == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpProvince)
                }
                val _tmpCountry: String? = entity.country
                if (_tmpCountry == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpCountry)
                }
                statement.bindLong(9, entity.memberCount.toLong())
                // Booleans are stored as 1 or 0, and readAll reads any nonzero value back as true.
                val _tmp: Int = if (entity.isPublished) 1 else 0
                statement.bindLong(10, _tmp.toLong())
                statement.bindLong(11, entity.cachedAt)
            }
        }
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_clubs WHERE id = ?"
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_clubs"
        }
        this.__preparedStmtOfDeleteStale = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_clubs WHERE cachedAt < ?"
        }
    }

    /**
     * The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
     * never reached and none of the list is kept.
     */
    override suspend fun insertAll(clubs: List<CachedClub>) = __db.writeInTransaction { __insertionAdapterOfCachedClub.insert(clubs) }

    override suspend fun insert(club: CachedClub) = __db.writeInTransaction { __insertionAdapterOfCachedClub.insert(club) }

    /**
     * Deleting an id that is not cached changes no rows and does not fail.
     */
    override suspend fun deleteById(clubId: String) = __db.executeUpdate(__preparedStmtOfDeleteById) { it.bindString(1, clubId) }

    /**
     * Uses executeUpdate's default no-op binder because this statement has no placeholders.
     */
    override suspend fun deleteAll() = __db.executeUpdate(__preparedStmtOfDeleteAll)

    /**
     * The comparison is strict: with threshold 1000, a row cached at 999 is removed and a row
     * cached at 1000 stays.
     */
    override suspend fun deleteStale(threshold: Long) = __db.executeUpdate(__preparedStmtOfDeleteStale) { it.bindLong(1, threshold) }

    override suspend fun getAll(): List<CachedClub> {
        val _sql = "SELECT * FROM cached_clubs ORDER BY cachedAt DESC"
        // acquire takes the placeholder count, 0 here, and readQuery releases the statement once
        // the cursor has been read.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return __db.readQuery(_statement, ::readAll)
    }

    override fun observeAll(): Flow<List<CachedClub>> {
        val _sql = "SELECT * FROM cached_clubs ORDER BY cachedAt DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The same statement is re-run by the flow on every change to cached_clubs, so it is
        // released only in the callable's finalize and not after each read.
        return __db.observeQuery(arrayOf("cached_clubs"), _statement, ::readAll)
    }

    override suspend fun getById(clubId: String): CachedClub? {
        val _sql = "SELECT * FROM cached_clubs WHERE id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, clubId)
        // id is the primary key, so at most one row comes back, and an empty cursor gives null.
        return __db.readQuery(_statement) { readAll(it).firstOrNull() }
    }

    override suspend fun getBySlug(slug: String): CachedClub? {
        val _sql = "SELECT * FROM cached_clubs WHERE slug = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, slug)
        // The query has no ORDER BY, so if several rows share a slug, the one returned is
        // whichever row SQLite yields first; no match gives null.
        return __db.readQuery(_statement) { readAll(it).firstOrNull() }
    }

    /** Reads every row of a SELECT * cursor over cached_clubs. */
    private fun readAll(_cursor: Cursor): List<CachedClub> {
        // Column indices are looked up by name once per cursor, so the column order of SELECT *
        // does not matter, and a missing column throws instead of reading the wrong data.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfSlug: Int = getColumnIndexOrThrow(_cursor, "slug")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfLogoUrl: Int = getColumnIndexOrThrow(_cursor, "logoUrl")
        val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
        val _cursorIndexOfProvince: Int = getColumnIndexOrThrow(_cursor, "province")
        val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
        val _cursorIndexOfMemberCount: Int = getColumnIndexOrThrow(_cursor, "memberCount")
        val _cursorIndexOfIsPublished: Int = getColumnIndexOrThrow(_cursor, "isPublished")
        val _cursorIndexOfCachedAt: Int = getColumnIndexOrThrow(_cursor, "cachedAt")
        // Presized to the row count; an empty cursor yields an empty list, not null.
        val _result: MutableList<CachedClub> = ArrayList(_cursor.count)
        while (_cursor.moveToNext()) {
            _result.add(
                CachedClub(
                    id = _cursor.getString(_cursorIndexOfId),
                    name = _cursor.getString(_cursorIndexOfName),
                    slug = _cursor.getString(_cursorIndexOfSlug),
                    description = if (_cursor.isNull(_cursorIndexOfDescription)) null else _cursor.getString(_cursorIndexOfDescription),
                    logoUrl = if (_cursor.isNull(_cursorIndexOfLogoUrl)) null else _cursor.getString(_cursorIndexOfLogoUrl),
                    city = if (_cursor.isNull(_cursorIndexOfCity)) null else _cursor.getString(_cursorIndexOfCity),
                    province = if (_cursor.isNull(_cursorIndexOfProvince)) null else _cursor.getString(_cursorIndexOfProvince),
                    country = if (_cursor.isNull(_cursorIndexOfCountry)) null else _cursor.getString(_cursorIndexOfCountry),
                    memberCount = _cursor.getInt(_cursorIndexOfMemberCount),
                    isPublished = _cursor.getInt(_cursorIndexOfIsPublished) != 0,
                    cachedAt = _cursor.getLong(_cursorIndexOfCachedAt),
                )
            )
        }
        return _result
    }
}
