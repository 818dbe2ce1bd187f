/*
 * Wraps a map and delegates equals, hashCode and toString to it, so two wrappers are equal when
 * their maps are. The constructor keeps the given reference, so later changes to that map show
 * through. EMPTY wraps an unmodifiable empty HashMap.
 */
package app.util.frozen;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {

    public final Map map;

    public static final FrozenMap EMPTY = new FrozenMap(Collections.unmodifiableMap(new HashMap()));

    public FrozenMap(Map map) {
        this.map = map;
    }

    public final boolean equals(Object obj) {
        // A null argument or any other type gives false.
        if (!(obj instanceof FrozenMap)) return false;
        FrozenMap other = (FrozenMap) obj;
        return map.equals(other.map);
    }

    public final int hashCode() {
        return map.hashCode();
    }

    public final String toString() {
        return map.toString();
    }
}
