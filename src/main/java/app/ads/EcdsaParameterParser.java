/*
 * Parses a serialized key template back into EcdsaParameters, the reverse of the mapping in
 * EcdsaKeySerializer. It checks that the type URL names the ECDSA private key, parses the value
 * bytes as EcdsaKeyFormat, and maps hash type, signature encoding and curve from the params and
 * the variant from the template's output prefix type. The same class acts as an extractors factory
 * with one default-format extractor and as a supplier of empty lists, and it holds string, logging
 * and format-output helpers.
 */
package app.ads;

import com.google.android.gms.measurement.internal.zzic;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class EcdsaParameterParser implements com.google.gson.internal.r, extractor.ExtractorsFactory,
        com.google.crypto.tink.internal.e0_2.a_2 {
    /**
     * The value is placed between prefix and infix; concat(5, "a", "b", "c") returns "a5bc".
     */
    public static String concat(int value, String prefix, String infix, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(suffix).toString();
    }

    public static void log(zzic scion, String message) {
        scion.zzaV().zzb().zza(message);
    }

    public static void outputFormat(io.bidmachine.media3.common.a_2.a_3 formatBuilder, extractor.TrackOutput output) {
        output.format(new io.bidmachine.media3.common.a_2(formatBuilder));
    }

    @Override
    public extractor.Extractor[] createExtractors() {
        // A new array with a new extractor is created on each call, so callers never share
        // extractor instances.
        return new extractor.Extractor[]{new formats.DefaultFormatExtractor()};
    }

    @Override
    public Object d() {
        // Each call returns a separate empty mutable list.
        return new ArrayList<>();
    }

    @Override
    public crypto.Parameters g(com.google.crypto.tink.internal.o0_2 protoSerialization)
            throws GeneralSecurityException {
        proto.KeyTemplate template = protoSerialization.b;
        // A template for another key type is treated as a caller error and throws
        // IllegalArgumentException, not GeneralSecurityException.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to EcdsaProtoSerialization.parseParameters: "
                    + template.getTypeUrl());
        }
        proto.EcdsaKeyFormat format;
        try {
            format = proto.EcdsaKeyFormat.parseFrom(template.getValue(),
                    com.google.crypto.tink.shaded.protobuf.q_2.a());
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 e) {
            // Malformed proto bytes are rethrown as GeneralSecurityException with the parse error
            // kept as the cause.
            throw new GeneralSecurityException("Parsing EcdsaParameters failed: ", e);
        }
        signature.EcdsaParameters.Builder builder = signature.EcdsaParameters.builder();
        builder.hashType = serialization.EcdsaProtoSerialization.toHashType(format.getParams().getHashType());
        builder.signatureEncoding =
                serialization.EcdsaProtoSerialization.toSignatureEncoding(format.getParams().getEncoding());
        builder.curveType = serialization.EcdsaProtoSerialization.toCurveType(format.getParams().getCurve());
        // The variant comes from the template itself, not from the parsed key format.
        builder.variant = serialization.EcdsaProtoSerialization.toVariant(template.getOutputPrefixType());
        return builder.build();
    }
}
