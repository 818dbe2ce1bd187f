/*
 * Adds insert and update-or-delete execution to a bound SqlProgram.
 */
package app.database;

public interface SqlStatement extends SqlProgram {
    long executeInsert();

    int executeUpdateDelete();
}
