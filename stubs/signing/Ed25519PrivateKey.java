// Stand-in for Tink's signature.Ed25519PrivateKey (newer Tink than the one served here).
package signing;

import com.google.crypto.tink.util.Bytes;

import keys.Key;

public final class Ed25519PrivateKey extends Key {
    public final Ed25519PublicKey publicKey;
    /** The 32 raw private key bytes. */
    public final SecretBytes privateKeyBytes;

    public Ed25519PrivateKey(Ed25519PublicKey publicKey, SecretBytes privateKeyBytes) {
        this.publicKey = publicKey;
        this.privateKeyBytes = privateKeyBytes;
    }

    /** The public key's output prefix. */
    public Bytes outputPrefix() {
        return publicKey.outputPrefix;
    }
}
