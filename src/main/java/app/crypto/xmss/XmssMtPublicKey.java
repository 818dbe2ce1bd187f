/*
 * A public key whose equality and hash depend on oid and the bytes from keyData.v(). getEncoded
 * builds its result through I_2.A(keyData) and returns null when that throws IOException. The
 * algorithm name is XMSSMT and the format is X.509.
 */
package app.crypto.xmss;

import D7.r_2;

import V5.I_2;

import b7.l;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssMtPublicKey implements PublicKey {

    /**
     * Both fields are transient, so default Java serialization leaves them null.
     */
    public transient l oid;
    public transient r_2 keyData;

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssMtPublicKey) {
            XmssMtPublicKey other = (XmssMtPublicKey) obj;
            return this.oid.o(other.oid)
                    && Arrays.equals(this.keyData.v(), other.keyData.v());
        }
        return false;
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            return I_2.A(keyData).getEncoded();
        } catch (IOException e) {
            // An encoding failure gives null instead of an exception.
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        int hash = this.oid.g.hashCode();
        return G3.a.J(this.keyData.v()) * 37 + hash;
    }
}
