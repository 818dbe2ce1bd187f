/*
 * Callback with two hooks: one takes an int step number, the other signals completion.
 */
package app.cache;

public interface ProgressListener {
    void onDone();

    void onStep(int step);
}
