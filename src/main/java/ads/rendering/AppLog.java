/*
 * Collects several unrelated callbacks in one class: tag-last string logging helpers, a component
 * factory delegating to TransportRegistrar.c, a builder that turns an RSA SSA-PKCS1 private key
 * into a self-checked signer, a supplier of a fixed color-parsing error text, and a listener event
 * that only checks its argument's type. The signer builder picks a security provider and converts
 * the key into a JCA CRT private key. It then wires a matching verifier into the signer, and signs
 * and verifies fixed test data before returning the signer.
 */
package ads.rendering;

import com.google.android.exoplayer2.Player;

import android.os.Build;
import android.util.Log;

import com.google.crypto.tink.internal.u0_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.mbridge.msdk.foundation.tools.q0_2;

import app.di.Supplier;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import events.Listeners;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Objects;

import keys.Key;
import keys.SignatureVerifier;

import signers.ProviderRsaSsaPkcs1Sign;
import signers.ProviderRsaSsaPkcs1Verify;

import signing.RsaSsaPkcs1Parameters;
import signing.RsaSsaPkcs1PrivateKey;
import signing.RsaSsaPkcs1PublicKey;

import subtle.ByteArrays;
import subtle.EngineFactory;
import subtle.RsaSsaPkcs1Verify;

public final class AppLog implements Supplier, Listeners.Event, com.google.crypto.tink.internal.j0_2.a_2,
        ComponentFactory
{
    /**
     * Joins prefix and suffix before logging; the tag comes last in the parameter list but first
     * in the call to q0_2.a.
     */
    public static void logJoined(String prefix, String suffix, String tag) {
        q0_2.a(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Same joining as logJoined, but writes at Android error level.
     */
    public static void logErrorJoined(String prefix, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override
    public Object create(ComponentContainer dependencies) {
        return TransportRegistrar.c(dependencies);
    }

    @Override
    public Object f(Key key) throws GeneralSecurityException {
        RsaSsaPkcs1PrivateKey privateKey = (RsaSsaPkcs1PrivateKey) key;
        int ignored = u0_2.a;
        Provider provider;
        // on Android a provider is only used above API level 21
        if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            boolean isAndroid = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
            provider = null;
            if ((!isAndroid ? null : Integer.valueOf(Build.VERSION.SDK_INT)).intValue() > 21) {
                provider = com.google.crypto.tink.internal.b_2.a();
            }
        } else {
            provider = com.google.crypto.tink.internal.b_2.a();
        }
        RsaSsaPkcs1PublicKey publicKey = privateKey.publicKey;
        // The CRT spec combines the public modulus and exponent with the five private CRT
        // components, each unwrapped to BigInteger.
        RSAPrivateCrtKey rsaKey = (RSAPrivateCrtKey) (provider != null ? KeyFactory.getInstance("RSA", provider)
                : (KeyFactory) EngineFactory.keyFactory.policy.getInstance("RSA"))
                .generatePrivate(new RSAPrivateCrtKeySpec(publicKey.modulus, publicKey.parameters.publicExponent,
                (BigInteger) privateKey.privateExponent.value, (BigInteger) privateKey.primeP.value,
                (BigInteger) privateKey.primeQ.value, (BigInteger) privateKey.primeExponentP.value,
                (BigInteger) privateKey.primeExponentQ.value, (BigInteger) privateKey.crtCoefficient.value));
        RsaSsaPkcs1PublicKey verifiedKey = privateKey.publicKey;
        SignatureVerifier verifier = provider != null ? ProviderRsaSsaPkcs1Verify.create(verifiedKey, provider)
                : RsaSsaPkcs1Verify.create(verifiedKey);
        // LEGACY keys append legacyMessageSuffix to every signed message and other variants an
        // empty suffix; the output prefix is later prepended to each signature.
        ProviderRsaSsaPkcs1Sign signer = new ProviderRsaSsaPkcs1Sign(rsaKey, verifiedKey.parameters.hashType,
                privateKey.outputPrefix().toByteArray(),
                verifiedKey.parameters.variant.equals(RsaSsaPkcs1Parameters.Variant.LEGACY)
                        ? ProviderRsaSsaPkcs1Sign.legacyMessageSuffix : ProviderRsaSsaPkcs1Sign.emptySuffix,
                verifier, provider);
        // sign and verify test data once to check the key
        byte[] testData = ProviderRsaSsaPkcs1Sign.testData;
        Provider signerProvider = signer.provider;
        String algorithm = signer.signatureAlgorithm;
        Signature signature;
        // The Signature follows the signer's own provider, so the self-check runs on the engine
        // the signer will use.
        if (signerProvider != null) {
            signature = Signature.getInstance(algorithm, signerProvider);
        } else {
            signature = EngineFactory.signature.policy.getInstance(algorithm);
        }
        signature.initSign(signer.privateKey);
        signature.update(testData);
        byte[] messageSuffix = signer.messageSuffix;
        // The suffix is fed after the data only when it is non-empty, so non-LEGACY keys sign the
        // test data alone.
        if (messageSuffix.length > 0) {
            signature.update(messageSuffix);
        }
        byte[] rawSignature = signature.sign();
        byte[] outputPrefix = signer.outputPrefix;
        // Prepending the output prefix gives the full signature layout the verifier checks: the
        // prefix bytes followed by the raw RSA signature.
        byte[] fullSignature = outputPrefix.length > 0 ? ByteArrays.concat(outputPrefix, rawSignature) : rawSignature;
        try {
            signer.verifier.verify(fullSignature, testData);
            return signer;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA signature computation error", e);
        }
    }

    @Override
    public Object get() {
        return "Failed to parse all colors. Check if colors are specified correctly.";
    }

    /**
     * The cast and getClass only throw for a null or non-listener argument; nothing else happens.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
