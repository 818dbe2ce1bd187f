package com.elvito.data.local.db

import android.content.Context
import cachedao.CacheDaoImpl
import chatdao.ChatDaoImpl
import com.elvito.data.local.db.dao.ClubDao as CacheDao
import com.elvito.data.local.db.dao.ChatMessageDao as ChatDao
import com.elvito.data.local.db.dao.EventDao
import androidx.room.DatabaseConfiguration as DatabaseConfig
import androidx.room.RoomOpenHelper
import eventdao.EventDaoImpl
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import app.db.validation.CacheSchemaValidator
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqlDatabaseOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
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
            val dao = EventDaoImpl(this)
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
        val callback = RoomOpenHelper(config, CacheSchemaValidator(this), IDENTITY_HASH, IDENTITY_HASH)
        // Renaming the file opens a new, empty database; the old file is left on disk.
        return FrameworkSQLiteOpenHelperFactory().create(SqlDatabaseOpenHelper.Configuration(config.context as Context, "boccia_connect.db", callback))
    }

    /** Chat dao. */
    override fun chatDao(): ChatDao {
        this.chatDao?.let { return it }
        synchronized(this) {
            this.chatDao?.let { return it }
            val dao = ChatDaoImpl(this)
            this.chatDao = dao
        }
        return this.chatDao!!
    }

    /** Get auto migrations. */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = ArrayList<Any>()

    /** Get required auto migration specs. */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /** Get type converters. */
    override fun getTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        map[EventDao::class.java] = Collections.emptyList()
        map[ChatDao::class.java] = Collections.emptyList()
        map[CacheDao::class.java] = Collections.emptyList()
        return map
    }

    /** Empties the three cached tables. */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `cached_clubs`")
            db.execSQL("DELETE FROM `cached_events`")
            db.execSQL("DELETE FROM `cached_chat_messages`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /*
     * The steps of the schema delegate (CacheSchemaValidator) that touch what RoomDatabase keeps
     * protected: the open database, the tracker set-up and the builder's callbacks.
     */

    /** Runs the builder's onCreate callbacks after the tables were created. */
    fun onDelegateCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** Runs the builder's onDestructiveMigration callbacks after the tables were dropped. */
    fun onDelegateDropAllTables(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    /** Keeps the open database, starts the invalidation tracker and runs the onOpen callbacks. */
    fun onDelegateOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    companion object {
        /** Schema identity stored in room_master_table and checked on every open. */
        const val IDENTITY_HASH = "d9c8847795eb5093cd868dab52d44222"
    }
}
