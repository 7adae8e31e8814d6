/*
 * Converts between key template protos and key parameter objects. One method parses an HMAC key
 * template into an HmacSpec, and another writes an AesEaxSpec out as an AES-EAX key template. The
 * class also has two small arithmetic helpers and empty callbacks for the value-consumer and
 * listener interfaces it implements.
 */
package app.ads;

import aead.AesEaxSpec;

import aeadproto.AesEaxProtoConversions;

import callbacks.ValueConsumer;

import keyproto.AesEaxFormatMessage;
import keyproto.AesEaxParamsMessage;
import keyproto.HashKind;
import keyproto.HmacKeyFormatMessage;
import keyproto.KeyTemplateMessage;
import keyproto.PrefixKind;

import keys.KeyParameters;

import listeners.ListenerList;

import mac.HmacSpec;

import macproto.HmacProtoMaps;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public final class HmacProtoSerialization implements
        ValueConsumer,
        com.google.crypto.tink.internal.g0_2.a_2,
        ListenerList.Event,
        com.google.crypto.tink.internal.e0_2.a_2 {
    /**
     * For example, hash 1, multiplier 31 and an empty list give (1 + 1) * 31 = 62, because an
     * empty list hashes to 1.
     */
    public static int combineHash(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * The sum depends only on a and b. value goes to the output's M method first, and any
     * IOException from that call propagates before the sum is formed.
     */
    public static int writeAndSum(Integer value, com.explorestack.protobuf.o_2 output, int a, int b)
            throws IOException {
        output.M(value);
        return a + b;
    }

    /**
     * Accepts and ignores any value, null included.
     */
    @Override
    public void accept(Object value) {
    }

    /** Parses HMAC parameters from a serialized key template. */
    @Override
    public KeyParameters g(com.google.crypto.tink.internal.o0_2 serialization) throws GeneralSecurityException {
        KeyTemplateMessage template = serialization.b;
        // A template for any other key type is rejected with IllegalArgumentException, not
        // GeneralSecurityException, before its bytes are parsed.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseParameters: "
                    + template.getTypeUrl());
        }
        HmacKeyFormatMessage format;
        try {
            // Protobuf parse errors are rethrown as GeneralSecurityException with the parse error
            // as the cause.
            format = HmacKeyFormatMessage.parseFrom(template.getValue(),
                    com.google.crypto.tink.shaded.protobuf.q_2.a());
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 e) {
            throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
        }
        // Only format version 0 is accepted; any other version fails before the builder is
        // created.
        if (format.getVersion() != 0) {
            throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version "
                    + format.getVersion());
        }
        HmacSpec.Builder builder = HmacSpec.builder();
        // Key size comes from the format, and tag size and hash come from its nested params. The
        // hash and output prefix enums are translated through the shared proto maps.
        builder.keySizeBytes = format.getKeySize();
        builder.tagSizeBytes = format.getParams().getTagSize();
        HashKind hash = format.getParams().getHash();
        builder.hashType = HmacProtoMaps.HASH_TYPES.fromProto(hash);
        PrefixKind prefix = template.getOutputPrefixType();
        builder.variant = HmacProtoMaps.OUTPUT_PREFIXES.fromProto(prefix);
        return builder.build();
    }

    /** Serializes AES-EAX parameters into a key template. */
    @Override
    public com.google.crypto.tink.internal.o0_2 h(KeyParameters parameters) throws GeneralSecurityException {
        // The cast expects AES-EAX parameters; any other KeyParameters subtype fails with
        // ClassCastException.
        AesEaxSpec spec = (AesEaxSpec) parameters;
        KeyTemplateMessage.Builder template = KeyTemplateMessage.newBuilder();
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        com.google.crypto.tink.shaded.protobuf.y_2.a_2 format = AesEaxFormatMessage.newBuilder();
        AesEaxParamsMessage params = AesEaxProtoConversions.toParams(spec);
        // i() is called on the format builder before each direct write to its message field b.
        format.i();
        AesEaxFormatMessage.setParams((AesEaxFormatMessage) format.b, params);
        format.i();
        AesEaxFormatMessage.setKeySize((AesEaxFormatMessage) format.b, spec.keySizeBytes);
        // The built format message is serialized into the template value, and the output prefix
        // comes from the spec's variant.
        template.setValue(((AesEaxFormatMessage) format.e()).toByteString());
        template.setOutputPrefixType(AesEaxProtoConversions.toOutputPrefix(spec.variant));
        return com.google.crypto.tink.internal.o0_2.a(template.e());
    }

    @Override
    public void invoke(Object listener) {
        // Listeners get no callback for this event.
    }
}
