/*
 * A public key with algorithm XMSS and format X.509. Unlike the other three key types, it compares
 * and hashes the bytes from keyData.getEncoded(), which can throw IOException. getEncoded builds
 * its result through I_2.A(keyData) and returns null on IOException.
 */
package app.crypto.xmss;

import D7.w_2;

import V5.I_2;

import b7.l;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey implements PublicKey {

    public transient l oid;
    public transient w_2 keyData;

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssPublicKey) {
            XmssPublicKey other = (XmssPublicKey) obj;
            try {
                return this.oid.o(other.oid)
                        && Arrays.equals(this.keyData.getEncoded(), other.keyData.getEncoded());
            } catch (IOException e) {
                // If either encoding fails, the keys count as unequal, even when compared with a
                // copy of themselves.
                return false;
            }
        }
        return false;
    }

    public final String getAlgorithm() {
        return "XMSS";
    }

    public final byte[] getEncoded() {
        try {
            return I_2.A(keyData).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        try {
            int hash = this.oid.g.hashCode();
            return G3.a.J(this.keyData.getEncoded()) * 37 + hash;
        } catch (IOException e) {
            // If encoding fails, the hash uses only oid.g, so it stays stable but collides more
            // often.
            return this.oid.g.hashCode();
        }
    }
}
