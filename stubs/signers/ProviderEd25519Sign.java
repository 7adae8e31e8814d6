// Stand-in for Tink's Ed25519 signer on a security provider (newer Tink than the one served here):
// signs through the Conscrypt provider's "Ed25519" when there is one; without it, create throws and
// the caller falls back to the built-in signer.
package signers;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.spec.PKCS8EncodedKeySpec;

import com.google.crypto.tink.internal.b_2;
import com.google.crypto.tink.util.Bytes;

import signing.Ed25519Parameters;
import signing.Ed25519PrivateKey;

public final class ProviderEd25519Sign {
    /** LEGACY keys sign the data followed by this byte. */
    public static final byte[] legacyMessageSuffix = new byte[] {0};
    /** The PKCS#8 header of a raw 32-byte Ed25519 private key. */
    private static final byte[] pkcs8Prefix = new byte[] {
        0x30, 0x2e, 0x02, 0x01, 0x00, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x04, 0x22, 0x04, 0x20
    };

    public final PrivateKey privateKey;
    public final byte[] outputPrefix;
    public final byte[] messageSuffix;
    public final Provider provider;

    private ProviderEd25519Sign(PrivateKey privateKey, byte[] outputPrefix, byte[] messageSuffix, Provider provider) {
        this.privateKey = privateKey;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
        this.provider = provider;
    }

    /** Throws GeneralSecurityException when no provider with Ed25519 is installed. */
    public static ProviderEd25519Sign create(Ed25519PrivateKey key) throws GeneralSecurityException {
        Provider provider = b_2.a();
        if (provider == null) {
            throw new GeneralSecurityException("Conscrypt is not available.");
        }
        byte[] raw = ((Bytes) key.privateKeyBytes.bytes).toByteArray();
        byte[] encoded = new byte[pkcs8Prefix.length + raw.length];
        System.arraycopy(pkcs8Prefix, 0, encoded, 0, pkcs8Prefix.length);
        System.arraycopy(raw, 0, encoded, pkcs8Prefix.length, raw.length);
        PrivateKey privateKey = KeyFactory.getInstance("Ed25519", provider).generatePrivate(new PKCS8EncodedKeySpec(encoded));
        byte[] suffix = key.publicKey.parameters.variant.equals(Ed25519Parameters.Variant.LEGACY)
                ? legacyMessageSuffix : new byte[0];
        return new ProviderEd25519Sign(privateKey, key.outputPrefix().toByteArray(), suffix, provider);
    }

}
