// Stand-in for Tink's RsaSsaPkcs1VerifyJce (newer Tink than the one served here): RSA PKCS#1 v1.5 checks through java.security.
package subtle;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

import keys.SignatureVerifier;

import signing.RsaSsaPkcs1Parameters;
import signing.RsaSsaPkcs1PublicKey;

public final class RsaSsaPkcs1Verify {
    /** LEGACY keys sign the data followed by this byte. */
    public static final byte[] legacyMessageSuffix = new byte[] {0};
    public static final byte[] emptySuffix = new byte[0];

    private RsaSsaPkcs1Verify() {}

    /** A verifier on the default providers. */
    public static SignatureVerifier create(RsaSsaPkcs1PublicKey key) throws GeneralSecurityException {
        return create(key, null);
    }

    /** A verifier on provider, or on the default providers when provider is null. */
    public static SignatureVerifier create(RsaSsaPkcs1PublicKey key, Provider provider) throws GeneralSecurityException {
        KeyFactory factory = provider != null ? KeyFactory.getInstance("RSA", provider)
                : EngineFactory.keyFactory.policy.getInstance("RSA");
        BigInteger exponent = key.parameters.publicExponent;
        RSAPublicKey rsaKey = (RSAPublicKey) factory.generatePublic(new RSAPublicKeySpec(key.modulus, exponent));
        String algorithm = key.parameters.hashType.signatureAlgorithm;
        byte[] outputPrefix = key.outputPrefix.toByteArray();
        byte[] messageSuffix = key.parameters.variant.equals(RsaSsaPkcs1Parameters.Variant.LEGACY)
                ? legacyMessageSuffix : emptySuffix;
        return (signature, data) -> {
            if (!ByteArrays.startsWith(signature, outputPrefix)) {
                throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
            }
            Signature verifier = provider != null ? Signature.getInstance(algorithm, provider)
                    : EngineFactory.signature.policy.getInstance(algorithm);
            verifier.initVerify(rsaKey);
            verifier.update(data);
            if (messageSuffix.length > 0) {
                verifier.update(messageSuffix);
            }
            if (!verifier.verify(Arrays.copyOfRange(signature, outputPrefix.length, signature.length))) {
                throw new GeneralSecurityException("Invalid signature");
            }
        };
    }
}
