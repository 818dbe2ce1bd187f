/*
 * Adapts one SQLiteStatement to the SqlStatement and SqlProgram interfaces by forwarding each
 * call; program and statement are the same object seen through two types.
 */
package app.database2

import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteStatement
import app.database.SqlProgram
import app.database.SqlStatement

class FrameworkSqliteStatement(
    delegate: SQLiteStatement
) : SqlStatement, SqlProgram {
    val program: SQLiteProgram = delegate
    val statement: SQLiteStatement = delegate

    override fun executeInsert(): Long = statement.executeInsert()

    override fun close() {
        program.close()
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    /**
     * Arguments arrive value-first and are swapped into SQLiteProgram's index-first order; SQLite
     * binding indexes start at 1.
     */
    override fun bindLong(value: Long, index: Int) {
        program.bindLong(index, value)
    }
}
