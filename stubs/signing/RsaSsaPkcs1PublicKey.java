// Stand-in for Tink's signature.RsaSsaPkcs1PublicKey (newer Tink than the one served here).
package signing;

import com.google.crypto.tink.util.Bytes;

import java.math.BigInteger;

import keys.Key;

public final class RsaSsaPkcs1PublicKey extends Key {
    public final RsaSsaPkcs1Parameters parameters;
    public final BigInteger modulus;
    /** Put in front of every signature (empty for NO_PREFIX keys). */
    public final Bytes outputPrefix;

    public RsaSsaPkcs1PublicKey(RsaSsaPkcs1Parameters parameters, BigInteger modulus, Bytes outputPrefix) {
        this.parameters = parameters;
        this.modulus = modulus;
        this.outputPrefix = outputPrefix;
    }
}
