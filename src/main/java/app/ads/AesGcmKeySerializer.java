/*
 * Turns an AesGcmKey into a serialization record. The record holds the AES-GCM type URL, the
 * proto-encoded key value, the symmetric key material type, the output prefix mapped from the
 * key's variant, and the key's id requirement. invoke only casts its argument to
 * AnalyticsListener.
 */
package app.ads;

import aead.AesGcmKey;

import aeadsupport.AesGcmVariants;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import cryptocore.Key;

import events.ListenerSet;

import java.security.GeneralSecurityException;

import keyproto.AesGcmKeyProto;
import keyproto.KeyDataProto;

import util.bytes.ImmutableBytes;

public final class AesGcmKeySerializer implements com.google.crypto.tink.internal.o_2.a_2, ListenerSet.Event {

    public static String concat(String str, String str2) {
        return str + str2;
    }

    @Override
    public com.google.crypto.tink.internal.n0_2 b(Key key) throws GeneralSecurityException {
        AesGcmKey aesGcmKey = (AesGcmKey) key;
        // Parameters are validated first, so an unsupported parameter set fails before any key
        // bytes are read.
        AesGcmVariants.validate(aesGcmKey.parameters);
        com.google.crypto.tink.shaded.protobuf.y_2.a_2 builder = AesGcmKeyProto.newBuilder();

        byte[] keyBytes = ((ImmutableBytes) aesGcmKey.keyBytes.bytes).toByteArray();
        com.google.crypto.tink.shaded.protobuf.i_2.f_2 keyValue = com.google.crypto.tink.shaded.protobuf.i_2.g(0, keyBytes.length, keyBytes);
        builder.i();
        AesGcmKeyProto.setKeyValue((AesGcmKeyProto) builder.b, keyValue);
        // Only the key value is written to the proto, so its version keeps the default. The
        // parser's check for version 0 relies on that default.
        com.google.crypto.tink.internal.n0_2 serialization = com.google.crypto.tink.internal.n0_2.a("type.googleapis.com/google.crypto.tink.AesGcmKey", ((AesGcmKeyProto) builder.e()).toByteString(), KeyDataProto.KeyMaterialType.SYMMETRIC, AesGcmVariants.toOutputPrefixType(aesGcmKey.parameters.variant), aesGcmKey.idRequirement);
        return serialization;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.getClass();
    }
}
