/*
 * Groups view and string helpers with an RSA-PSS verifier factory. inflate uses the parent only
 * for its context. f tries a provider-based verifier first, and only when no provider is found
 * does it build one from a JCA public key and the converted parameters. get returns a fixed
 * missing-background message, and invoke only checks its argument's type.
 */
package ads.rendering;

import com.google.android.exoplayer2.Player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.Supplier;

import events.Listeners;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import keys.Key;

import signers.ProviderRsaSsaPssVerify;

import signing.RsaSsaPssParameters;
import signing.RsaSsaPssPublicKey;

import subtle.EngineFactory;
import subtle.HashAlgorithm;
import subtle.RsaSsaPssVerify;

public final class ViewInflater implements Supplier, Listeners.Event, com.google.crypto.tink.internal.j0_2.a_2
{
    /**
     * The layout is attached to root, not to parent, and only when attachToRoot is true; parent
     * just supplies the context.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** {@link #inflate} under the name most of its callers use. */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }

    /**
     * Appends the throwable's message, which prints as null when there is none, and returns the
     * full builder contents.
     */
    public static String appendMessage(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    @Override
    public Object f(Key key) throws GeneralSecurityException {
        RsaSsaPssPublicKey publicKey = (RsaSsaPssPublicKey) key;
        com.google.crypto.tink.internal.g_2<HashAlgorithm, RsaSsaPssParameters.HashType> converter =
                RsaSsaPssVerify.hashTypeConverter;
        // Only NoSuchProviderException triggers the fallback; other failures from the provider
        // path propagate to the caller.
        try {
            return ProviderRsaSsaPssVerify.create(publicKey);
        } catch (NoSuchProviderException e) {
            KeyFactory factory = EngineFactory.keyFactory.policy.getInstance("RSA");
            BigInteger modulus = publicKey.modulus;
            RsaSsaPssParameters parameters = publicKey.parameters;
            BigInteger publicExponent = parameters.publicExponent;
            RSAPublicKey rsaKey = (RSAPublicKey) factory.generatePublic(new RSAPublicKeySpec(modulus, publicExponent));
            com.google.crypto.tink.internal.g_2<HashAlgorithm, RsaSsaPssParameters.HashType> hashConverter =
                    RsaSsaPssVerify.hashTypeConverter;
            // Both hashes are mapped from the parameters' hash types to the HashAlgorithm values
            // the fallback verifier takes.
            HashAlgorithm signatureHash = hashConverter.c(parameters.signatureHashType);
            HashAlgorithm mgf1Hash = hashConverter.c(parameters.mgf1HashType);
            byte[] outputPrefix = publicKey.outputPrefix.toByteArray();
            RsaSsaPssParameters.Variant legacy = RsaSsaPssParameters.Variant.LEGACY;
            // LEGACY keys get legacyMessageSuffix and others an empty suffix, passed alongside the
            // key's output prefix.
            byte[] messageSuffix = parameters.variant.equals(legacy)
                    ? RsaSsaPssVerify.legacyMessageSuffix : RsaSsaPssVerify.emptySuffix;
            int saltLength = parameters.saltLength;
            return new RsaSsaPssVerify.Verifier(rsaKey, signatureHash, mgf1Hash, saltLength, outputPrefix, messageSuffix);
        }
    }

    @Override
    public Object get() {
        return "BackgroundSource don't found. Set one of: color, gradient";
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
