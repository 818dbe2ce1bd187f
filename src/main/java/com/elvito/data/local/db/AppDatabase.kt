@file:Suppress("INVISIBLE_REFERENCE")

package com.elvito.data.local.db

import android.os.Looper
import com.elvito.data.local.db.dao.ClubDao as CacheDao
import com.elvito.data.local.db.dao.ChatMessageDao as ChatDao
import com.elvito.data.local.db.dao.EventDao
import androidx.room.DatabaseConfiguration as DatabaseConfig
import java.util.concurrent.Executor as QueryExecutor
import androidx.room.DelegatingOpenHelper
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Executor as TransactionExecutor
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqlDatabaseOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase as TransactionHelper
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class AppDatabase : RoomDatabase() {
    @Volatile
    var database: TransactionHelper? = null

    lateinit var internalQueryExecutor: QueryExecutor

    lateinit var internalTransactionExecutor: TransactionExecutor

    lateinit var internalOpenHelper: SqlDatabaseOpenHelper

    var internalCallbacks: ArrayList<Any>? = null
    /**
     * Runs during base construction, so an override of createInvalidationTracker must not rely on
     * subclass fields, which are still unset.
     */
    override val invalidationTracker: InvalidationTracker = this.createInvalidationTracker()
    val autoMigrations = LinkedHashMap<Any, Any>()
    val closeLock = ReentrantReadWriteLock()
    /**
     * Single put and get calls are synchronized; iterating over the map still needs a lock on it.
     */
    val queryCache: MutableMap<Any, Any> = Collections.synchronizedMap(LinkedHashMap<Any, Any>())
    val typeConverterMap = LinkedHashMap<Any, Any>()

    /**
     * Asserts that the current thread is not the main (UI) thread and throws if it is.
     *
     * @throws IllegalStateException if called on the main thread.
     */
    override fun assertNotMainThread() {
        // Compares threads rather than loopers, so any thread other than the main looper's may
        // proceed.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    /** Cache dao. */
    abstract fun cacheDao(): CacheDao

    /** Event dao. */
    abstract fun eventDao(): EventDao

    /** Creates the tracker that watches the cached tables. */
    abstract override fun createInvalidationTracker(): InvalidationTracker

    /** Create open helper. */
    abstract override fun createOpenHelper(config: DatabaseConfig): SqlDatabaseOpenHelper

    /** Chat dao. */
    abstract fun chatDao(): ChatDao

    /** Get auto migrations. */
    open fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Any, Any>): List<Any> = emptyList()

    /** Get required auto migration specs. */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

    /** Get type converters. */
    open fun getTypeConverters(): Map<Class<*>, List<Class<*>>> = emptyMap()

    /**
     * Ends the current transaction on the writable database and, once no transaction is open any more,
     * schedules a single asynchronous refresh of the invalidation tracker on the query executor.
     *
     * @throws kotlin.UninitializedPropertyAccessException if the query executor is not initialized.
     */
    fun invalidate() {
        openHelper.writableDatabase.endTransaction()
        // With nested transactions endTransaction closes only the innermost one, so the refresh
        // waits for the outermost to end.
        if (!openHelper.writableDatabase.inTransaction()) {
            val invTracker = this.invalidationTracker
            // While a refresh is still pending, further calls schedule nothing, so a burst of
            // writes costs one refresh.
            if (invTracker.pendingRefresh.compareAndSet(false, true)) {
                val executor = invTracker.database.queryExecutor
                executor.execute(invTracker.refreshRunnable)
            }
        }
    }

    companion object {
        /**
         * Traverses a delegate chain starting at the given open helper and returns the first object that is an instance of [clazz].
         *
         * @param clazz The class or interface to find in the delegate chain.
         * @param openHelper The starting delegate object; if it is itself an instance of [clazz] it is returned immediately, otherwise if it is a DelegatingOpenHelper its delegate is inspected in turn.
         * @return The first object in the delegate chain that is an instance of [clazz], or `null` if no such object is found.
         */
        @JvmStatic
        fun <T> findDelegate(clazz: Class<T>, openHelper: SqlDatabaseOpenHelper?): T? {
            // A null helper fails both checks and yields null.
            var delegate: Any? = openHelper
            while (true) {
                if (clazz.isInstance(delegate)) {
                    @Suppress("UNCHECKED_CAST")
                    return delegate as T
                }
                // The walk stops at the first helper that is neither a match nor a
                // DelegatingOpenHelper.
                if (delegate is DelegatingOpenHelper) {
                    delegate = delegate.delegate
                } else {
                    return null
                }
            }
        }
    }
}
