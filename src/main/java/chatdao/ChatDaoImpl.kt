/*
 * Caches chat messages per club in cached_chat_messages. The init block builds one insert adapter
 * and two delete statements, and each method passes them, or a freshly acquired query, to the
 * shared helpers that run the work on Room's executors. Both reads filter by clubId, sort newest
 * sentAt first and map rows through readAll. Inserts replace any message with the same id, so
 * fetching a message again overwrites the cached copy and its cachedAt.
 */
package chatdao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.elvito.data.local.db.dao.ChatMessageDao
import com.elvito.data.local.db.entity.CachedChatMessage
import com.elvito.data.local.db.executeUpdate
import com.elvito.data.local.db.observeQuery
import com.elvito.data.local.db.readQuery
import com.elvito.data.local.db.writeInTransaction
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

/**
 * ChatMessageDao over the cached_chat_messages table, in the shape Room generates for a DAO.
 */
class ChatDaoImpl(
    __db: RoomDatabase,
) : ChatMessageDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfCachedChatMessage: EntityInsertionAdapter<CachedChatMessage>

    /**
     * Both delete statements are compiled once and are acquired and released around each
     * executeUpdate call.
     */
    private val __preparedStmtOfDeleteByClubId: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfCachedChatMessage = object : EntityInsertionAdapter<CachedChatMessage>(__db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `cached_chat_messages` (`id`,`clubId`,`userId`,`userName`,`content`,`sentAt`,`cachedAt`) VALUES (?,?,?,?,?,?,?)"

            // Bind indices 1 to 7 follow the createQuery column list, and every field is non-null,
            // so no NULL branches are needed.
            override fun bind(statement: SupportSQLiteStatement, entity: CachedChatMessage) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.clubId)
                statement.bindString(3, entity.userId)
                statement.bindString(4, entity.userName)
                statement.bindString(5, entity.content)
                statement.bindLong(6, entity.sentAt)
                statement.bindLong(7, entity.cachedAt)
            }
        }
        this.__preparedStmtOfDeleteByClubId = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_chat_messages WHERE clubId = ?"
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM cached_chat_messages"
        }
    }

    /**
     * One transaction covers the whole list, so a failing insert leaves none of it stored.
     */
    override suspend fun insertAll(messages: List<CachedChatMessage>) = __db.writeInTransaction { __insertionAdapterOfCachedChatMessage.insert(messages) }

    override suspend fun insert(message: CachedChatMessage) = __db.writeInTransaction { __insertionAdapterOfCachedChatMessage.insert(message) }

    /**
     * Removes only the given club's messages, and an unknown clubId deletes nothing.
     */
    override suspend fun deleteByClubId(clubId: String) = __db.executeUpdate(__preparedStmtOfDeleteByClubId) { it.bindString(1, clubId) }

    /**
     * Runs with executeUpdate's default binder, since this statement has no placeholders.
     */
    override suspend fun deleteAll() = __db.executeUpdate(__preparedStmtOfDeleteAll)

    override suspend fun getByClubId(clubId: String): List<CachedChatMessage> {
        // sentAt DESC puts the newest message first, and a club with no cached messages gives an
        // empty list.
        val _sql = "SELECT * FROM cached_chat_messages WHERE clubId = ? ORDER BY sentAt DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, clubId)
        return __db.readQuery(_statement, ::readAll)
    }

    override fun observeByClub(clubId: String): Flow<List<CachedChatMessage>> {
        val _sql = "SELECT * FROM cached_chat_messages WHERE clubId = ? ORDER BY sentAt DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // clubId is bound once when the flow is created, so the flow keeps following that club; it
        // queries again on any change to cached_chat_messages, including writes for other clubs.
        _statement.bindString(1, clubId)
        return __db.observeQuery(arrayOf("cached_chat_messages"), _statement, ::readAll)
    }

    /** Reads every row of a SELECT * cursor over cached_chat_messages. */
    private fun readAll(_cursor: Cursor): List<CachedChatMessage> {
        // Indices are resolved by name once per cursor, so reading does not depend on the column
        // order of SELECT *.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfClubId: Int = getColumnIndexOrThrow(_cursor, "clubId")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "userId")
        val _cursorIndexOfUserName: Int = getColumnIndexOrThrow(_cursor, "userName")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
        val _cursorIndexOfSentAt: Int = getColumnIndexOrThrow(_cursor, "sentAt")
        val _cursorIndexOfCachedAt: Int = getColumnIndexOrThrow(_cursor, "cachedAt")
        val _result: MutableList<CachedChatMessage> = ArrayList(_cursor.count)
        while (_cursor.moveToNext()) {
            _result.add(
                CachedChatMessage(
                    id = _cursor.getString(_cursorIndexOfId),
                    clubId = _cursor.getString(_cursorIndexOfClubId),
                    userId = _cursor.getString(_cursorIndexOfUserId),
                    userName = _cursor.getString(_cursorIndexOfUserName),
                    content = _cursor.getString(_cursorIndexOfContent),
                    sentAt = _cursor.getLong(_cursorIndexOfSentAt),
                    cachedAt = _cursor.getLong(_cursorIndexOfCachedAt),
                )
            )
        }
        return _result
    }
}
