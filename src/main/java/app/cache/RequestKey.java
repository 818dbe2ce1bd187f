/*
 * Value key made of three parts, whose fields are all final. The hash is computed once in the
 * constructor from all three parts. equals passes each pair of parts to A3.u_2.g and needs all
 * three calls to be true.
 */
package app.cache;

import java.util.Arrays;

public final class RequestKey {
    public final int hash;
    public final y3.c_2 first;
    public final y3.a second;
    public final String tag;

    public RequestKey(y3.c_2 first, y3.a second, String tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
        // Arrays.hashCode depends on element order and counts a null element as 0, so a null
        // first, second or tag is allowed here.
        this.hash = Arrays.hashCode(new Object[]{first, second, tag});
    }

    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) object;
        return A3.u_2.g(this.first, requestKey.first) && A3.u_2.g(this.second, requestKey.second) && A3.u_2.g(this.tag, requestKey.tag);
    }

    /**
     * Returns the value cached at construction instead of rehashing on every lookup.
     */
    public final int hashCode() {
        return this.hash;
    }
}
