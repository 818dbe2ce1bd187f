/*
 * Wraps a SqliteHelper that is built lazily on the first getWritableDatabase call. Until then it
 * holds the write-ahead logging flag, so the new helper starts with the latest setting.
 */
package app.database2

import android.content.Context
import app.callback.DatabaseCallback
import app.database.SqlDatabase
import app.database.SqlDatabaseOpenHelper
import app.util2.createUnsafeLazy

internal class FrameworkSqliteOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: DatabaseCallback
) : SqlDatabaseOpenHelper {

    var writeAheadLoggingEnabled: Boolean = false

    private val lazyHelper = createUnsafeLazy {
        SqliteHelper(context, databaseName, callback).apply {
            setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        }
    }

    override fun getWritableDatabase(): SqlDatabase = lazyHelper.value.getDatabase(true)

    override fun close() {
        // Checking isInitialized first avoids building a helper only to close it.
        if (lazyHelper.isInitialized()) lazyHelper.value.close()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyHelper.isInitialized()) lazyHelper.value.setWriteAheadLoggingEnabled(enabled)
        // The flag is stored even after it is forwarded, so the field always mirrors the last
        // requested setting.
        writeAheadLoggingEnabled = enabled
    }
}
