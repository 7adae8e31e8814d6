// Stand-in for Tink's Conscrypt-backed RSA-PSS verifier (newer Tink than the one served here): needs the Conscrypt provider, which is not installed here.
package signers;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import keys.SignatureVerifier;

import signing.RsaSsaPssParameters;
import signing.RsaSsaPssPublicKey;

import subtle.HashAlgorithm;
import subtle.RsaSsaPssVerify;

public final class ProviderRsaSsaPssVerify {
    private ProviderRsaSsaPssVerify() {}

    /** Throws NoSuchProviderException when Conscrypt is not installed; callers then use RsaSsaPssVerify. */
    public static SignatureVerifier create(RsaSsaPssPublicKey key) throws GeneralSecurityException {
        Provider provider = Security.getProvider("Conscrypt");
        if (provider == null) {
            throw new NoSuchProviderException("RSA-PSS is not supported without Conscrypt");
        }
        RsaSsaPssParameters parameters = key.parameters;
        RSAPublicKey rsaKey = (RSAPublicKey) KeyFactory.getInstance("RSA", provider)
                .generatePublic(new RSAPublicKeySpec(key.modulus, parameters.publicExponent));
        byte[] messageSuffix = parameters.variant.equals(RsaSsaPssParameters.Variant.LEGACY)
                ? RsaSsaPssVerify.legacyMessageSuffix : RsaSsaPssVerify.emptySuffix;
        return new RsaSsaPssVerify.Verifier(rsaKey, HashAlgorithm.valueOf(parameters.signatureHashType.name()),
                HashAlgorithm.valueOf(parameters.mgf1HashType.name()), parameters.saltLength,
                key.outputPrefix.toByteArray(), messageSuffix, provider);
    }
}
