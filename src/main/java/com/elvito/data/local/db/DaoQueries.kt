package com.elvito.data.local.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// The calls that the DAO implementations (cachedao, eventdao, chatdao) share, in the shape Room
// generates for a DAO.

/** Runs [write] in one transaction on Room's write executor. */
internal suspend fun RoomDatabase.writeInTransaction(write: () -> Unit) {
    CoroutinesRoom.execute(this, true, Callable {
        beginTransaction()
        try {
            write()
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    })
}

/** Runs the UPDATE or DELETE [statement], its arguments set by [bind], in one transaction. */
internal suspend fun RoomDatabase.executeUpdate(
    statement: SharedSQLiteStatement,
    bind: (SupportSQLiteStatement) -> Unit = {},
) {
    CoroutinesRoom.execute(this, true, Callable {
        val stmt = statement.acquire()
        bind(stmt)
        try {
            beginTransaction()
            try {
                stmt.executeUpdateDelete()
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    })
}

/** Runs [statement] once off the main thread, reads its cursor with [read], then releases it. */
internal suspend fun <T> RoomDatabase.readQuery(statement: RoomSQLiteQuery, read: (Cursor) -> T): T =
    CoroutinesRoom.execute(this, false, createCancellationSignal(), Callable {
        val cursor = query(this, statement, false, null)
        try {
            read(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    })

/** Reads [statement] with [read] again whenever one of [tables] changes. */
internal fun <T> RoomDatabase.observeQuery(
    tables: Array<String>,
    statement: RoomSQLiteQuery,
    read: (Cursor) -> T,
): Flow<T> {
    val db = this
    return CoroutinesRoom.createFlow(db, false, tables, object : Callable<T> {
        override fun call(): T {
            val cursor = query(db, statement, false, null)
            try {
                return read(cursor)
            } finally {
                cursor.close()
            }
        }

        protected fun finalize() {
            statement.release()
        }
    })
}
