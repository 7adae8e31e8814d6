// Stand-in for Tink's RSA PKCS#1 verifier on a named JCE provider (newer Tink than the one served here).
package signers;

import java.security.GeneralSecurityException;
import java.security.Provider;

import keys.SignatureVerifier;

import signing.RsaSsaPkcs1PublicKey;

import subtle.RsaSsaPkcs1Verify;

public final class ProviderRsaSsaPkcs1Verify {
    private ProviderRsaSsaPkcs1Verify() {}

    public static SignatureVerifier create(RsaSsaPkcs1PublicKey key, Provider provider) throws GeneralSecurityException {
        return RsaSsaPkcs1Verify.create(key, provider);
    }
}
