/*
 * A private key with algorithm XMSS and format PKCS#8. equals and hashCode use only oid and the
 * bytes from state.v(); params is left out of both. getEncoded hands state and params to j6.a.r,
 * and yields null if that throws IOException.
 */
package app.crypto.xmss;

import D7.v_2;

import b7.l;
import b7.t_2;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {

    /**
     * Every field is transient, so default Java serialization restores none of them.
     */
    public transient l oid;
    public transient t_2 params;
    public transient v_2 state;

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssPrivateKey) {
            XmssPrivateKey other = (XmssPrivateKey) obj;
            return this.oid.o(other.oid)
                    && Arrays.equals(this.state.v(), other.state.v());
        }
        return false;
    }

    public final String getAlgorithm() {
        return "XMSS";
    }

    public final byte[] getEncoded() {
        try {
            return j6.a.r(state, params).getEncoded();
        } catch (IOException e) {
            // Returns null on IOException, so callers must check the result.
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        int hash = this.oid.g.hashCode();
        return G3.a.J(this.state.v()) * 37 + hash;
    }
}
