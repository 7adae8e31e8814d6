// Stand-in for Tink's RsaSsaPkcs1SignJce (newer Tink than the one served here): the parts an RSA PKCS#1 v1.5 signer is made of.
package signers;

import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

import keys.SignatureVerifier;

import signing.RsaSsaPkcs1Parameters;

import subtle.RsaSsaPkcs1Verify;

public final class ProviderRsaSsaPkcs1Sign {
    /** LEGACY keys sign the data followed by this byte. */
    public static final byte[] legacyMessageSuffix = RsaSsaPkcs1Verify.legacyMessageSuffix;
    public static final byte[] emptySuffix = RsaSsaPkcs1Verify.emptySuffix;
    /** Signed and verified once when a signer is made, to check the key. */
    public static final byte[] testData = new byte[] {1, 2, 3};

    public final RSAPrivateCrtKey privateKey;
    /** The JCA algorithm, e.g. "SHA256withRSA". */
    public final String signatureAlgorithm;
    public final byte[] outputPrefix;
    public final byte[] messageSuffix;
    public final SignatureVerifier verifier;
    /** Null means the default providers. */
    public final Provider provider;

    public ProviderRsaSsaPkcs1Sign(RSAPrivateCrtKey privateKey, RsaSsaPkcs1Parameters.HashType hashType,
            byte[] outputPrefix, byte[] messageSuffix, SignatureVerifier verifier, Provider provider) {
        this.privateKey = privateKey;
        this.signatureAlgorithm = hashType.signatureAlgorithm;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
        this.verifier = verifier;
        this.provider = provider;
    }
}
