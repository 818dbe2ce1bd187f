package com.elvito.data.local.db

import android.content.Context
import cachedao.CacheDaoImpl
import chatdao.ChatDaoImpl
import dao.CacheDao
import dao.ChatDao
import dao.EventDao
import dao.InsertAdapter
import dao.SharedStatement
import dbconfig.DatabaseConfig
import dbconfig.RoomOpenHelper
import eventdao.EventDaoImpl
import room.InvalidationTracker
import app.db.validation.CacheSchemaValidator
import app.database.SqlDatabaseOpenHelper
import app.database2.FrameworkSqliteOpenHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AppDatabase_Impl : AppDatabase() {
    @Volatile
    var eventDao: EventDaoImpl? = null
    @Volatile
    var chatDao: ChatDaoImpl? = null
    @Volatile
    var cacheDao: CacheDaoImpl? = null

    /** Cache dao. */
    override fun cacheDao(): CacheDao {
        // The @Volatile field is read without the lock first, so only the first callers take the
        // lock.
        this.cacheDao?.let { return it }
        // All three DAO getters lock this same instance, so their first creations run one at a
        // time.
        synchronized(this) {
            this.cacheDao?.let { return it }
            CacheDaoImpl(this).also { this.cacheDao = it }
        }
        return this.cacheDao!!
    }

    /** Event dao. */
    override fun eventDao(): EventDao {
        this.eventDao?.let { return it }
        synchronized(this) {
            this.eventDao?.let { return it }
            val dao = EventDaoImpl(0)
            // The statement helpers are built but not kept.
            InsertAdapter(this, 1)
            SharedStatement(this, 2)
            SharedStatement(this, 3)
            SharedStatement(this, 4)
            // Assigned last, inside the lock, so the unlocked check never returns a dao before
            // this block finishes.
            this.eventDao = dao
        }
        return this.eventDao!!
    }

    /** Creates the tracker for the cached tables. */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTables = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Changes to these three tables are what the tracker reports; no shadow or view tables are
        // mapped.
        return InvalidationTracker(this, shadowTables, viewTables, "cached_clubs", "cached_events", "cached_chat_messages")
    }

    /** Create open helper. */
    override fun createOpenHelper(config: DatabaseConfig): SqlDatabaseOpenHelper {
        val callback = RoomOpenHelper(config, CacheSchemaValidator(this))
        // Renaming the file opens a new, empty database; the old file is left on disk.
        return FrameworkSqliteOpenHelper(config.context as Context, "boccia_connect.db", callback)
    }

    /** Chat dao. */
    override fun chatDao(): ChatDao {
        this.chatDao?.let { return it }
        synchronized(this) {
            this.chatDao?.let { return it }
            val dao = ChatDaoImpl(15)
            // The statement helpers are built but not kept.
            InsertAdapter(this, 2)
            SharedStatement(this, 5)
            SharedStatement(this, 6)
            this.chatDao = dao
        }
        return this.chatDao!!
    }

    /** Get auto migrations. */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = ArrayList<Any>()

    /** Get required type converters. */
    override fun getRequiredTypeConverters(): Set<Any> = HashSet()

    /** Get type converters. */
    override fun getTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        map[EventDao::class.java] = Collections.emptyList()
        map[ChatDao::class.java] = Collections.emptyList()
        map[CacheDao::class.java] = Collections.emptyList()
        return map
    }
}
