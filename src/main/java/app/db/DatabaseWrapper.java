/*
 * Holds a data.Database in a public final field behind raw Wrapper.
 */
package app.db;

public final class DatabaseWrapper implements Wrapper {
  public final data.Database database;

  public DatabaseWrapper(final data.Database database) {
    this.database = database;
  }
}
