/*
 * Groups several unrelated callbacks in one class, selected by interface. They parse an
 * XChaCha20-Poly1305 key from its serialization, build a one-extractor array, rebuild media
 * request metadata from a Bundle, notify a transition listener, and turn a KMS envelope key into a
 * prefixed AEAD. Only invoke reads kind; the int constructor sets it freely, and the two event
 * constructors fix it at 5 and 8.
 */
package app.ads;

import aead.AeadParameters;
import aead.KmsEnvelopeAead;
import aead.KmsEnvelopeAeadKey;
import aead.KmsEnvelopeAeadParameters;
import aead.XChaCha20Poly1305Key;
import aead.XChaCha20Poly1305Parameters;

import aeadsupport.PrefixedAead;
import aeadsupport.XChaChaVariants;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import android.net.Uri;
import android.os.Bundle;

import androidx.transition.Transition;

import containers.ContainerExtractor;

import cryptocore.Aead;
import cryptocore.Key;
import cryptocore.KmsClients;
import cryptocore.ParametersFormat;

import events.ListenerSet;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.security.GeneralSecurityException;

import keyproto.KeyTemplateProto;
import keyproto.XChaCha20Poly1305KeyProto;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import media.Bundleable;
import media.MediaItem;

import mediaevents.MediaEvents2;

import parsing.Parser;

import receivers.ReceiverHandle;

import util.bytes.ImmutableBytes;
import util.bytes.InsnCompact;

public final class RoundedCornerShape implements ExtractorsFactory, com.google.crypto.tink.internal.j0_2.a_2, com.google.crypto.tink.internal.m_2.a_2, ListenerSet.Event, Transition.g_2, Bundleable.Creator, MediaEvents2.MediaMetadataListener {

    /**
     * Read only by invoke, where 5 selects the AnalyticsListener cast and every other value
     * selects the ReceiverHandle cast.
     */
    public final int kind;

    public RoundedCornerShape(int kind) {
        this.kind = kind;
    }

    /**
     * The boolean prints as true or false, so false with ")" appends "false)" and returns the
     * builder's whole text.
     */
    public static String appendBoolean(StringBuilder stringBuilder, boolean i, String suffix) {
        stringBuilder.append(i);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static StringBuilder buildWithMarker(String prefix, SimpleTypeMarker marker, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(marker);
        sb.append(suffix);
        return sb;
    }

    @Override
    public Key c(com.google.crypto.tink.internal.n0_2 serialization) throws GeneralSecurityException {
        // A wrong URL throws the unchecked IllegalArgumentException, which escapes a catch of
        // GeneralSecurityException.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");

        try {
            XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.q_2.a());
            // Only version 0 passes, matching the check in the AES-GCM parser.
            if (keyProto.getVersion() != 0) throw new GeneralSecurityException("Only version 0 keys are accepted");
            XChaCha20Poly1305Parameters.Variant variant = XChaChaVariants.toVariant(serialization.e);
            // Wraps the proto's key bytes, as returned by t(), in ImmutableBytes and then
            // InsnCompact before handing them, with the mapped variant and the serialization's f
            // field, to create.
            InsnCompact insnCompact = new InsnCompact(ImmutableBytes.copyOf(keyProto.getKeyValue().t()));
            return XChaCha20Poly1305Key.create(variant, insnCompact, serialization.f);
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 unused) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new array holding one ContainerExtractor built from 16 and the
        // default parser factory.
        final ContainerExtractor k = new ContainerExtractor(16, Parser.Factory.DEFAULT);
        return new Extractor[]{k};
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // A missing key yields null for the URI, the query or the extras, and the matching builder
        // field stays null.
        Uri uri = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.FIELD_MEDIA_URI);
        String str = MediaItem.RequestMetadata.FIELD_SEARCH_QUERY;
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        builder.mediaUri = uri;
        builder.searchQuery = bundle.getString(str);
        builder.extras = bundle.getBundle(MediaItem.RequestMetadata.FIELD_EXTRAS);
        return new MediaItem.RequestMetadata(builder);
    }

    @Override
    public void e(Transition.f_2 listener, Transition transition, boolean flag) {
        // Calls k with the transition; KmsAeadKeyParser's version of e instead calls c with no
        // argument.
        listener.k(transition);
    }

    @Override
    public Object f(Key key) throws GeneralSecurityException {
        // A key of any other type throws ClassCastException before any KMS client lookup.
        KmsEnvelopeAeadKey envelopeKey = (KmsEnvelopeAeadKey) key;
        KmsEnvelopeAeadParameters parameters = envelopeKey.parameters;
        String str = parameters.kekUri;
        AeadParameters dekParameters = parameters.dekParameters;
        // The KMS client is chosen by the KEK URI and supplies the remote AEAD that the envelope
        // AEAD uses.
        Aead remoteAead = KmsClients.get(str).getAead();
        byte[] bArr = KmsEnvelopeAead.EMPTY;
        KeyTemplateProto template;
        try {
            // The DEK parameters are serialized and parsed back as a KeyTemplateProto, which is
            // the form the envelope AEAD takes. A parse failure becomes GeneralSecurityException
            // with the cause kept.
            template = KeyTemplateProto.parseFrom(ParametersFormat.serialize(dekParameters), com.google.crypto.tink.shaded.protobuf.q_2.a());
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 e) {
            throw new GeneralSecurityException(e);
        }
        KmsEnvelopeAead envelopeAead = new KmsEnvelopeAead(template, remoteAead);
        // The envelope AEAD is returned wrapped in a PrefixedAead together with the key's output
        // prefix bytes.
        return new PrefixedAead(envelopeAead, envelopeKey.outputPrefix.toByteArray());
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 5:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.getClass();
                return;
            default:
                ReceiverHandle handle = (ReceiverHandle) obj;
                handle.getClass();
                return;
        }
    }

    /**
     * eventTime and application are ignored; the constructor only stores kind 5.
     */
    public RoundedCornerShape(AnalyticsListener.EventTime eventTime, long application) {
        super();
        this.kind = 5;
    }

    /**
     * Both arguments are ignored; kind 8 sends invoke to the ReceiverHandle branch.
     */
    public RoundedCornerShape(ReceiverHandle.EventTime eventTime, int i) {
        super();
        this.kind = 8;
    }
}
