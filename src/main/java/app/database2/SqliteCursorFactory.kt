/*
 * Builds a plain SQLiteCursor for each query in the shape of a cursor factory; the database
 * argument is ignored, and a null query throws NullPointerException at the !! assertion.
 */
package app.database2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

internal class SqliteCursorFactory : (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(db: SQLiteDatabase?, filter: SQLiteCursorDriver?, table: String?, factory: SQLiteQuery?): SQLiteCursor =
        SQLiteCursor(filter, table, factory!!)

}
