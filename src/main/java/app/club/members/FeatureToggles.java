/*
 * Exposes one static switch whose check always reports the feature as enabled.
 */
package app.club.members;

import androidx.annotation.Keep;

@Keep
public final class FeatureToggles {

    private FeatureToggles() {
        // Prevent instantiation
    }

    public static boolean isEnabled() {
        return true;
    }
}
