/*
 * Groups callbacks: an error-reporting helper, tag-last logging through q0_2.b, a list function
 * delegating to WorkSpec.a, and a parser that rebuilds an RSA-PSS public key from its proto
 * serialization. It also holds a fixed missing-color-source message and a listener event that only
 * checks its argument's type.
 */
package ads.rendering;

import com.google.android.exoplayer2.Player;

import androidx.work.impl.model.WorkSpec;

import com.mbridge.msdk.foundation.tools.q0_2;

import app.di.Supplier;

import events.Listeners;

import functions.Function;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.List;

import keys.Key;

import proto.HashTypeProto;
import proto.RsaSsaPssPublicKeyProto;

import signers.RsaSsaPssProtoSerialization;

import signing.RsaSsaPssParameters;
import signing.RsaSsaPssPublicKey;

public final class RsaPublicKeyParser implements Supplier, Function, Listeners.Event,
        com.google.crypto.tink.internal.m_2.a_2
{
    /**
     * Reports the error's message to component for target, then returns a fresh builder seeded
     * with prefix for the caller to extend.
     */
    public static StringBuilder notifyError(Throwable e, com.mbridge.msdk.video.bt.component.a_2 component, Object target,
            String prefix) {
        component.a(target, e.getMessage());
        return new StringBuilder(prefix);
    }

    public static void logJoined(String prefix, String suffix, String tag) {
        q0_2.b(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override
    public Object apply(Object specs) {
        return WorkSpec.a((List) specs);
    }

    @Override
    public Key c(com.google.crypto.tink.internal.n0_2 serialization) throws GeneralSecurityException {
        // This check sits outside the try, so a wrong type URL escapes as IllegalArgumentException
        // rather than GeneralSecurityException.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to RsaSsaPssProtoSerialization.parsePublicKey: "
                    + serialization.a);
        }
        try {
            RsaSsaPssPublicKeyProto proto = RsaSsaPssPublicKeyProto.parseFrom(serialization.c,
                    com.google.crypto.tink.shaded.protobuf.q_2.a());
            // Any version other than 0 is rejected inside the try and surfaces unchanged as
            // GeneralSecurityException.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The key size comes from the decoded modulus, e.g. a 2048-bit modulus sets
            // modulusSizeBits to 2048, so the size always agrees with the key itself.
            BigInteger modulus = com.google.crypto.tink.internal.a_2.a(proto.getN().t());
            int bitLength = modulus.bitLength();
            RsaSsaPssParameters.Builder builder = RsaSsaPssParameters.builder();
            com.google.crypto.tink.internal.g_2<HashTypeProto, RsaSsaPssParameters.HashType> converter =
                    RsaSsaPssProtoSerialization.hashTypeConverter;
            builder.signatureHashType = converter.b(proto.getParams().getSigHash());
            builder.mgf1HashType = converter.b(proto.getParams().getMgf1Hash());
            builder.publicExponent = com.google.crypto.tink.internal.a_2.a(proto.getE().t());
            builder.modulusSizeBits = bitLength;
            builder.setSaltLength(proto.getParams().getSaltLength());
            // The variant follows the serialization's output prefix type, and the id requirement
            // is copied from it unchanged.
            builder.variant = RsaSsaPssProtoSerialization.variantConverter.b(serialization.e);
            RsaSsaPssParameters parameters = builder.build();
            RsaSsaPssPublicKey.Builder keyBuilder = new RsaSsaPssPublicKey.Builder();
            keyBuilder.parameters = parameters;
            keyBuilder.modulus = modulus;
            keyBuilder.idRequirement = serialization.f;
            return keyBuilder.build();
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing RsaSsaPssPublicKey failed");
        }
    }

    @Override
    public Object get() {
        return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
