/*
 * Gives out a writable SqlDatabase, switches write-ahead logging and can be closed.
 */
package app.database;

import androidx.annotation.NonNull;

import java.io.Closeable;

public interface SqlDatabaseOpenHelper extends Closeable {
    @NonNull
    SqlDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
