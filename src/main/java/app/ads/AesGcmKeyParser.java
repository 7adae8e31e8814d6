/*
 * Parses a serialized AES-GCM key into an AesGcmKey, and also serves as a listener event whose
 * invoke behavior depends on which constructor built it. c checks the type URL, parses the proto
 * bytes and rejects any version other than 0. It then derives parameters from the key's byte
 * length with the default IV and tag sizes, and builds the key from the wrapped bytes and the
 * serialization's f field. Each constructor fixes kind at 2, 3 or 4, and kind selects the cast in
 * invoke.
 */
package app.ads;

import aead.AesGcmKey;
import aead.AesGcmParameters;

import aeadsupport.AesGcmVariants;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.bralerix.plugin.track.TrackSpec;

import cryptocore.Key;

import events.ListenerSet;

import java.security.GeneralSecurityException;
import java.util.Iterator;

import keyproto.AesGcmKeyProto;

import media.MediaState;

import mediaevents.MediaEvents2;

import receivers.ReceiverHandle;

import util.bytes.ImmutableBytes;
import util.bytes.InsnCompact;

public final class AesGcmKeyParser implements com.google.crypto.tink.internal.m_2.a_2, ListenerSet.Event, MediaEvents2.MediaMetadataListener {
    /**
     * Set only by the constructors. Only 3 is tested in invoke, so kinds 2 and 4 both take the
     * default ReceiverHandle branch.
     */
    public final int kind;

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static Iterator extrasIterator(TrackSpec trackSpec) {
        return trackSpec.getExtras().entrySet().iterator();
    }

    @Override
    public Key c(com.google.crypto.tink.internal.n0_2 serialization) throws GeneralSecurityException {
        // A wrong URL throws the unchecked IllegalArgumentException, so it escapes a catch of
        // GeneralSecurityException.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        }

        try {
            AesGcmKeyProto keyProto = AesGcmKeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.q_2.a());
            if (keyProto.getVersion() != 0) throw new GeneralSecurityException("Only version 0 keys are accepted");
            
            AesGcmParameters.Builder parametersBuilder = AesGcmParameters.builder();
            // The key size comes from the stored key value's actual length, so a 32-byte value
            // yields 32-byte parameters.
            parametersBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
            parametersBuilder.useDefaultIvSize();
            parametersBuilder.useDefaultTagSize();
            parametersBuilder.variant = AesGcmVariants.toVariant(serialization.e);
            AesGcmParameters parameters = parametersBuilder.build();
            
            AesGcmKey.Builder keyBuilder = new AesGcmKey.Builder();
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            
            // Wraps the proto's key bytes, as returned by t(), in ImmutableBytes and then
            // InsnCompact, which is the form the builder's keyBytes field holds.
            InsnCompact insnCompact = new InsnCompact(ImmutableBytes.copyOf(keyProto.getKeyValue().t()));
            keyBuilder.keyBytes = insnCompact;
            keyBuilder.idRequirement = serialization.f;
            
            AesGcmKey aesGcmKey = keyBuilder.build();
            return aesGcmKey;
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 unused) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override
    public void invoke(Object obj) {
        // Kind 3 expects an AnalyticsListener and any other kind expects a ReceiverHandle. A wrong
        // type throws ClassCastException, and getClass only forces a null check.
        switch (kind) {
            case 3:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.getClass();
                return;
            default:
                ReceiverHandle handle = (ReceiverHandle) obj;
                handle.getClass();
                return;
        }
    }

    public AesGcmKeyParser() {
        super();
        this.kind = 2;
    }

    /**
     * eventTime and i are ignored; the constructor only records kind 3.
     */
    public AesGcmKeyParser(AnalyticsListener.EventTime eventTime, int i) {
        super();
        this.kind = 3;
    }

    /**
     * Both arguments are ignored; kind 4 leads invoke to the ReceiverHandle branch.
     */
    public AesGcmKeyParser(ReceiverHandle.EventTime eventTime, MediaState mediaState) {
        super();
        this.kind = 4;
    }
}
