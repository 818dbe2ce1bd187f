/*
 * Declares an empty generic interface with type parameter T and no members.
 */
package app.db;

public interface Wrapper<T> {
}
