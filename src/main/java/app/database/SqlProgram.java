/*
 * Binds long and string values to the parameters of a compiled SQL program that can be closed.
 */
package app.database;

import androidx.annotation.NonNull;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
    /**
     * The argument order is the reverse of bindString: the value comes first and the position
     * second.
     */
    void bindLong(long value, int position);

    void bindString(int position, @NonNull
String value);
}
