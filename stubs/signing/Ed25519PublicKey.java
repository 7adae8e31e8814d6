// Stand-in for Tink's signature.Ed25519PublicKey (newer Tink than the one served here).
package signing;

import com.google.crypto.tink.util.Bytes;

import keys.Key;

public final class Ed25519PublicKey extends Key {
    public final Ed25519Parameters parameters;
    /** The 32 raw public key bytes. */
    public final Bytes publicKeyBytes;
    /** Put in front of every signature (empty for NO_PREFIX keys). */
    public final Bytes outputPrefix;

    public Ed25519PublicKey(Ed25519Parameters parameters, Bytes publicKeyBytes, Bytes outputPrefix) {
        this.parameters = parameters;
        this.publicKeyBytes = publicKeyBytes;
        this.outputPrefix = outputPrefix;
    }
}
