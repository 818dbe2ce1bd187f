/*
 * A closeable handle to an SQL database that puts transaction control, one-shot SQL execution,
 * checkpointing, compiled statements and cursor queries behind one interface.
 */
package app.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    void setTransactionSuccessful();

    void endTransaction();

    void beginTransaction();

    void execSql(@NonNull
String statement);


    boolean isOpen();

    void checkpoint();


    boolean inTransaction();

    /**
     * Compiles the SQL into an SqlStatement, which callers bind and then run with executeInsert or
     * executeUpdateDelete.
     */
    @NonNull
    SqlStatement compileStatement(@NonNull
    String statement);

    @NonNull
    Cursor query(@NonNull
    SupportSQLiteQuery sqlQuery);
}
