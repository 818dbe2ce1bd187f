/*
 * Builds one x3.c_2 from the name CLIENT_TELEMETRY and 1L, and exposes it alone and as a
 * one-element array.
 */
package app.binder;

public abstract class TelemetryFeatures {
    public static final x3.c_2 TELEMETRY_FEATURE;
    public static final x3.c_2[] FEATURES;

    static {
        x3.c_2 feature = new x3.c_2("CLIENT_TELEMETRY", 1L);
        TELEMETRY_FEATURE = feature;
        FEATURES = new x3.c_2[] { feature };
    }
}
