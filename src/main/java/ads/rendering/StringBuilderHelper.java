/*
 * Groups small string and list helpers with key callbacks. f builds an Ed25519 signer from a
 * private key: it tries a provider-based signer first, then falls back to a built-in signer after
 * checking the key length. g rebuilds RSA-PSS parameters from a key template. get returns a fixed
 * missing-color-source message, and invoke only checks its argument's type.
 */
package ads.rendering;

import com.google.android.exoplayer2.Player;

import com.google.crypto.tink.util.Bytes;

import com.google.crypto.tink.internal.o0_2;

import app.di.Supplier;

import events.Listeners;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import keys.Key;
import keys.Parameters;

import proto.HashTypeProto;
import proto.KeyTemplateProto;
import proto.OutputPrefixTypeProto;
import proto.RsaSsaPssKeyFormatProto;

import signers.ProviderEd25519Sign;
import signers.RsaSsaPssProtoSerialization;

import signing.Ed25519Parameters;
import signing.Ed25519PrivateKey;
import signing.RsaSsaPssParameters;

import subtle.Ed25519Sign;

public final class StringBuilderHelper implements Supplier, Listeners.Event, com.google.crypto.tink.internal.j0_2.a_2,
        com.google.crypto.tink.internal.e0_2.a_2
{
    /**
     * offset counts from the end: 1 gives the last element, and 0 or more than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Returns the whole builder contents, not just the appended part, e.g. a builder holding "a="
     * with true and ',' yields "a=true,".
     */
    public static String appendFlag(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends in order, e.g. 3, "x", 4, ")" adds "3x4)".
     */
    public static void appendNumbers(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    @Override
    public Object f(Key key) throws GeneralSecurityException {
        Ed25519PrivateKey privateKey = (Ed25519PrivateKey) key;
        // FIPS mode rejects Ed25519 before either signer is tried.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use Ed25519 in FIPS-mode.");
        }
        try {
            return ProviderEd25519Sign.create(privateKey);
        } catch (GeneralSecurityException e) {
            // fall back to the built-in signer
            byte[] privateKeyBytes = ((Bytes) privateKey.privateKeyBytes.bytes).toByteArray();
            privateKey.outputPrefix().toByteArray();
            privateKey.publicKey.parameters.variant.equals(Ed25519Parameters.Variant.LEGACY);
            Ed25519Sign signer = new Ed25519Sign();
            if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
                throw new GeneralSecurityException("Can not use Ed25519 in FIPS-mode.");
            }
            // The fallback accepts only 32-byte private keys and throws IllegalArgumentException,
            // not GeneralSecurityException, for any other length.
            if (privateKeyBytes.length != 32) {
                throw new IllegalArgumentException("Given private key's length is not 32");
            }
            com.google.crypto.tink.internal.d_2.h(com.google.crypto.tink.internal.d_2.e(privateKeyBytes)).b();
            return signer;
        }
    }

    @Override
    public Parameters g(o0_2 serialization) throws GeneralSecurityException {
        KeyTemplateProto template = serialization.b;
        // The type URL check is outside the parsing try, so it throws IllegalArgumentException;
        // only proto parse errors become GeneralSecurityException, with the cause kept.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: "
                    + template.getTypeUrl());
        }
        RsaSsaPssKeyFormatProto format;
        try {
            format = RsaSsaPssKeyFormatProto.parseFrom(template.getValue(), com.google.crypto.tink.shaded.protobuf.q_2.a());
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 e) {
            throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e);
        }
        RsaSsaPssParameters.Builder builder = RsaSsaPssParameters.builder();
        HashTypeProto sigHash = format.getParams().getSigHash();
        com.google.crypto.tink.internal.g_2<HashTypeProto, RsaSsaPssParameters.HashType> converter =
                RsaSsaPssProtoSerialization.hashTypeConverter;
        builder.signatureHashType = converter.b(sigHash);
        builder.mgf1HashType = converter.b(format.getParams().getMgf1Hash());
        builder.publicExponent = com.google.crypto.tink.internal.a_2.a(format.getPublicExponent().t());
        // The modulus size is read directly from the format field rather than derived from a
        // modulus.
        builder.modulusSizeBits = format.getModulusSizeInBits();
        builder.setSaltLength(format.getParams().getSaltLength());
        OutputPrefixTypeProto prefixType = template.getOutputPrefixType();
        // The variant follows the template's output prefix type.
        builder.variant = RsaSsaPssProtoSerialization.variantConverter.b(prefixType);
        return builder.build();
    }

    @Override
    public Object get() {
        return "ColorSource don't found. Can't parse color";
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
