// Stand-in for Tink's signature.RsaSsaPssPublicKey (newer Tink than the one served here).
package signing;

import com.google.crypto.tink.util.Bytes;

import java.math.BigInteger;

import keys.Key;

public final class RsaSsaPssPublicKey extends Key {
    public final RsaSsaPssParameters parameters;
    public final BigInteger modulus;
    /** Put in front of every signature (empty for NO_PREFIX keys). */
    public final Bytes outputPrefix;

    public RsaSsaPssPublicKey(RsaSsaPssParameters parameters, BigInteger modulus, Bytes outputPrefix) {
        this.parameters = parameters;
        this.modulus = modulus;
        this.outputPrefix = outputPrefix;
    }
}
