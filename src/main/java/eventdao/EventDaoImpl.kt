/*
 * Stores and reads CachedEvent rows in the cached_events table of a Room database. The init block
 * builds one insertion adapter and two shared delete statements. The write methods run these
 * through the writeInTransaction and executeUpdate helpers. Each query acquires a RoomSQLiteQuery,
 * binds its arguments and hands the cursor to readAll, which maps each row into a CachedEvent.
 * observeAll passes the same query to observeQuery, with cached_events named as the table the Flow
 * is tied to.
 */
package eventdao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.elvito.data.local.db.dao.EventDao
import com.elvito.data.local.db.entity.CachedEvent
import com.elvito.data.local.db.executeUpdate
import com.elvito.data.local.db.observeQuery
import com.elvito.data.local.db.readQuery
import com.elvito.data.local.db.writeInTransaction
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

/**
 * EventDao over the cached_events table, in the shape Room generates for a DAO.
 */
class EventDaoImpl(
    __db: RoomDatabase,
) : EventDao {
    private val __db: RoomDatabase

    /**
     * Because of INSERT OR REPLACE, an insert that hits a uniqueness constraint replaces the
     * existing row instead of failing.
     */
    private val __insertionAdapterOfCachedEvent: EntityInsertionAdapter<CachedEvent>

    /**
     * A SharedSQLiteStatement reuses one compiled statement across calls, and deleteById binds the
     * id at position 1 each time.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfCachedEvent = object : EntityInsertionAdapter<CachedEvent>(__db) {
            // There are fourteen columns and fourteen placeholders, in the order that bind fills
            // them by index, so adding a field to CachedEvent means changing the column list, the
            // placeholders and bind together.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `cached_events` (`id`,`title`,`slug`,`description`,`location`,`eventStart`,`endDate`,`organizerId`,`organizerName`,`clubId`,`maxParticipants`,`registrationCount`,`status`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Positions are 1-based and follow the column order of createQuery. Each nullable
            // field binds an explicit SQL NULL, because bindString and bindLong take non-null
            // values.
            override fun bind(statement: SupportSQLiteStatement, entity: CachedEvent) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.title)
                statement.bindString(3, entity.slug)
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpDescription)
                }
                val _tmpLocation: String? = entity.location
                if (_tmpLocation == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpLocation)
                }
                val _tmpEventStart: Long? = entity.eventStart
                if (_tmpEventStart == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpEventStart)
                }
                val _tmpEndDate: Long? = entity.endDate
                if (_tmpEndDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpEndDate)
                }
                val _tmpOrganizerId: String? = entity.organizerId
                if (_tmpOrganizerId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpOrganizerId)
                }
                val _tmpOrganizerName: String? = entity.organizerName
                if (_tmpOrganizerName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpOrganizerName)
                }
                val _tmpClubId: String? = entity.clubId
                if (_tmpClubId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpClubId)
                }
                val _tmpMaxParticipants: Int? = entity.maxParticipants
                if (_tmpMaxParticipants == null) {
                    statement.bindNull(11)
                } else {
                    // SupportSQLiteStatement has no int binder, so maxParticipants is widened to
                    // Long.
                    statement.bindLong(11, _tmpMaxParticipants.toLong())
                }
                statement.bindLong(12, entity.registrationCount.toLong())
                statement.bindString(13, entity.status)
                statement.bindLong(14, entity.cachedAt)
            }
        }
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_events WHERE id = ?"
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_events"
        }
    }

    /**
     * Since every row uses INSERT OR REPLACE, two entries in the list with the same key leave only
     * the later one in the table.
     */
    override suspend fun insertAll(events: List<CachedEvent>) = __db.writeInTransaction { __insertionAdapterOfCachedEvent.insert(events) }

    override suspend fun insert(event: CachedEvent) = __db.writeInTransaction { __insertionAdapterOfCachedEvent.insert(event) }

    /**
     * Deleting an id that is not in the table matches no row and changes nothing.
     */
    override suspend fun deleteById(eventId: String) = __db.executeUpdate(__preparedStmtOfDeleteById) { it.bindString(1, eventId) }

    override suspend fun deleteAll() = __db.executeUpdate(__preparedStmtOfDeleteAll)

    override suspend fun getAll(): List<CachedEvent> {
        // SQLite sorts NULL before any value in ascending order, so events with no eventStart come
        // first.
        val _sql = "SELECT * FROM cached_events ORDER BY eventStart ASC"
        // The second argument of acquire is the number of bound arguments, which is none here.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return __db.readQuery(_statement, ::readAll)
    }

    override fun observeAll(): Flow<List<CachedEvent>> {
        val _sql = "SELECT * FROM cached_events ORDER BY eventStart ASC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return __db.observeQuery(arrayOf("cached_events"), _statement, ::readAll)
    }

    override suspend fun getByClubId(clubId: String): List<CachedEvent> {
        // A NULL clubId never equals the bound value, so events with no club are never returned by
        // this query.
        val _sql = "SELECT * FROM cached_events WHERE clubId = ? ORDER BY eventStart ASC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, clubId)
        return __db.readQuery(_statement, ::readAll)
    }

    override suspend fun getById(eventId: String): CachedEvent? {
        val _sql = "SELECT * FROM cached_events WHERE id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, eventId)
        // firstOrNull turns an empty result into null. If several rows matched, only the first
        // would be kept, and the query sets no order for them.
        return __db.readQuery(_statement) { readAll(it).firstOrNull() }
    }

    /** Reads every row of a SELECT * cursor over cached_events. */
    private fun readAll(_cursor: Cursor): List<CachedEvent> {
        // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails when a
        // column is absent, so the cursor must carry all fourteen columns, as SELECT * over
        // cached_events does.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _cursorIndexOfSlug: Int = getColumnIndexOrThrow(_cursor, "slug")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
        val _cursorIndexOfEventStart: Int = getColumnIndexOrThrow(_cursor, "eventStart")
        val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
        val _cursorIndexOfOrganizerId: Int = getColumnIndexOrThrow(_cursor, "organizerId")
        val _cursorIndexOfOrganizerName: Int = getColumnIndexOrThrow(_cursor, "organizerName")
        val _cursorIndexOfClubId: Int = getColumnIndexOrThrow(_cursor, "clubId")
        val _cursorIndexOfMaxParticipants: Int = getColumnIndexOrThrow(_cursor, "maxParticipants")
        val _cursorIndexOfRegistrationCount: Int = getColumnIndexOrThrow(_cursor, "registrationCount")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
        val _cursorIndexOfCachedAt: Int = getColumnIndexOrThrow(_cursor, "cachedAt")
        // The list is sized to the cursor's row count so it does not grow while it fills.
        val _result: MutableList<CachedEvent> = ArrayList(_cursor.count)
        // A fresh cursor starts before its first row, so each row is read once and an empty cursor
        // gives an empty list.
        while (_cursor.moveToNext()) {
            // Each nullable column is checked with isNull first, because getLong and getInt need
            // not return null for a NULL value. For example, a NULL eventStart stays null here
            // instead of possibly becoming 0.
            _result.add(
                CachedEvent(
                    id = _cursor.getString(_cursorIndexOfId),
                    title = _cursor.getString(_cursorIndexOfTitle),
                    slug = _cursor.getString(_cursorIndexOfSlug),
                    description = if (_cursor.isNull(_cursorIndexOfDescription)) null else _cursor.getString(_cursorIndexOfDescription),
                    location = if (_cursor.isNull(_cursorIndexOfLocation)) null else _cursor.getString(_cursorIndexOfLocation),
                    eventStart = if (_cursor.isNull(_cursorIndexOfEventStart)) null else _cursor.getLong(_cursorIndexOfEventStart),
                    endDate = if (_cursor.isNull(_cursorIndexOfEndDate)) null else _cursor.getLong(_cursorIndexOfEndDate),
                    organizerId = if (_cursor.isNull(_cursorIndexOfOrganizerId)) null else _cursor.getString(_cursorIndexOfOrganizerId),
                    organizerName = if (_cursor.isNull(_cursorIndexOfOrganizerName)) null else _cursor.getString(_cursorIndexOfOrganizerName),
                    clubId = if (_cursor.isNull(_cursorIndexOfClubId)) null else _cursor.getString(_cursorIndexOfClubId),
                    maxParticipants = if (_cursor.isNull(_cursorIndexOfMaxParticipants)) null else _cursor.getInt(_cursorIndexOfMaxParticipants),
                    registrationCount = _cursor.getInt(_cursorIndexOfRegistrationCount),
                    status = _cursor.getString(_cursorIndexOfStatus),
                    cachedAt = _cursor.getLong(_cursorIndexOfCachedAt),
                )
            )
        }
        return _result
    }
}
