/*
 * Implements four unrelated callbacks with no shared state: an installer-name lookup, parsing a
 * serialized AES-CMAC key into a CmacKey, parsing an AES-CTR-HMAC AEAD key template into
 * CtrHmacAeadParameters, and a listener event. Both parsers check the type URL first, parse the
 * protobuf payload, reject a nonzero version and then fill a builder field by field. A static
 * helper stores the concatenation of two strings.
 */
package app.holder;

import android.content.Context;

import com.applovin.impl.sdk.p_2;
import com.google.crypto.tink.internal.e0_2;
import com.google.crypto.tink.internal.n0_2;
import com.google.crypto.tink.internal.o0_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.q_2;
import com.google.firebase.FirebaseCommonRegistrar;

import java.security.GeneralSecurityException;

import aead.CtrHmacAeadParameters;
import aeadformat.CtrHmacAeadSerialization;
import keys.KeyFormat;
import keys.KeyParameters;
import listener.ListenerRegistry;
import mac.CmacKey;
import mac.CmacParameters;
import macformat.CmacSerialization;
import playback.PlayerListener;
import proto.CmacKeyProto;
import proto.CtrHmacAeadKeyFormatProto;
import proto.KeyTemplateProto;
import util.bytes.ArtCanvasAction;
import util.bytes.ImmutableBytes;
import versions.VersionComponent;

public final class TinkKeyParsers implements VersionComponent.Extractor, e0_2.a_2, ListenerRegistry.Event, com.google.crypto.tink.internal.m_2.a_2 {
    /**
     * For example, prefix "img" and suffix "/1" give "img/1", which is handed to store.a under
     * key.
     */
    public static void putConcatenatedValue(String prefix, String suffix, p_2 store, String key) {
        store.a(key, new StringBuilder(prefix).append(suffix).toString());
    }

    @Override // versions.VersionComponent.Extractor
    public String getInstallerName(Context context) {
        // Returns an empty string when the package manager records no installer; otherwise the
        // name goes through FirebaseCommonRegistrar.a.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override // com.google.crypto.tink.internal.m_2.a_2
    public KeyFormat c(n0_2 serialization) throws GeneralSecurityException {
        // The type URL check sits outside the try, so a wrong URL escapes as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
        }
        try {
            CmacKeyProto keyProto = CmacKeyProto.parseFrom(serialization.c, q_2.a());
            // This GeneralSecurityException is not caught below and reaches the caller unchanged.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            CmacParameters.Builder parametersBuilder = CmacParameters.builder();
            // The key size comes from the stored key bytes rather than a separate field: a 16-byte
            // key value gives a key size of 16.
            parametersBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
            parametersBuilder.setTagSizeBytes(keyProto.getParams().getTagSize());
            parametersBuilder.variant = CmacSerialization.toVariant(serialization.e);
            CmacParameters keyParameters = parametersBuilder.build();
            CmacKey.Builder keyBuilder = new CmacKey.Builder();
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = keyParameters;
            byte[] keyValue = keyProto.getKeyValue().toByteArray();
            keyBuilder.keyBytes = new ArtCanvasAction(ImmutableBytes.copyOf(keyValue));
            keyBuilder.idRequirement = serialization.f;
            return keyBuilder.build();
        } catch (b0_2 e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        } catch (IllegalArgumentException e2) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    @Override // com.google.crypto.tink.internal.e0_2.a_2
    public KeyParameters g(o0_2 serialization) throws GeneralSecurityException {
        KeyTemplateProto template = serialization.b;
        // Unlike c, the wrong-URL message includes the URL received.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + template.getTypeUrl());
        }
        try {
            CtrHmacAeadKeyFormatProto keyFormat = CtrHmacAeadKeyFormatProto.parseFrom(template.getValue(), q_2.a());
            // Only the HMAC key format's version is checked.
            if (keyFormat.getHmacKeyFormat().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            CtrHmacAeadParameters.Builder parametersBuilder = CtrHmacAeadParameters.builder();
            // AES key size and IV size are read from the AES-CTR format; HMAC key size, tag size
            // and hash come from the HMAC format.
            parametersBuilder.setAesKeySizeBytes(keyFormat.getAesCtrKeyFormat().getKeySize());
            parametersBuilder.setHmacKeySizeBytes(keyFormat.getHmacKeyFormat().getKeySize());
            parametersBuilder.setIvSizeBytes(keyFormat.getAesCtrKeyFormat().getParams().getIvSize());
            parametersBuilder.setTagSizeBytes(keyFormat.getHmacKeyFormat().getParams().getTagSize());
            parametersBuilder.hashType = CtrHmacAeadSerialization.toHashType(keyFormat.getHmacKeyFormat().getParams().getHash());
            // The variant comes from the template's output prefix type, not from the key format.
            parametersBuilder.variant = CtrHmacAeadSerialization.toVariant(template.getOutputPrefixType());
            return parametersBuilder.build();
        } catch (b0_2 e) {
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
        }
    }

    /**
     * The cast throws ClassCastException for a non-PlayerListener and getClass throws
     * NullPointerException for null; no listener method is called.
     */
    @Override // listener.ListenerRegistry.Event
    public void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }
}
