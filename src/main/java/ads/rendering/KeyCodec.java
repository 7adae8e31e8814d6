/*
 * Groups callbacks for event storage, key serialization, ID3 frame filtering and verifier
 * creation. apply lists transport contexts from the database, b serializes an RSA-PSS public key,
 * and evaluate accepts two frame types. f builds an Ed25519 verifier, get supplies a fixed
 * missing-color-source message, and invoke only checks its argument's type.
 */
package ads.rendering;

import com.google.android.exoplayer2.Player;

import android.database.sqlite.SQLiteDatabase;

import app.di.Supplier;

import events.Listeners;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;
import java.util.List;

import keys.Key;

import metadata.Id3Parser;

import proto.KeyDataProto;

import signers.ProviderEd25519Verify;
import signers.RsaSsaPssProtoSerialization;

import signing.Ed25519Parameters;
import signing.Ed25519PublicKey;
import signing.RsaSsaPssParameters;
import signing.RsaSsaPssPublicKey;

import storage.EventStore;

import subtle.Ed25519Verify;

public final class KeyCodec implements Supplier, Listeners.Event, Id3Parser.FrameFilter, EventStore.Function,
        com.google.crypto.tink.internal.j0_2.a_2, com.google.crypto.tink.internal.o_2.a_2
{
    @Override
    public Object apply(Object database) {
        // The join keeps only contexts with at least one stored event, and distinct collapses a
        // context with several events into one row; each row is mapped by the a_2 row mapper.
        return (List) EventStore.withCursor(((SQLiteDatabase) database)
                .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]), new androidx.work.impl.model.a_2());
    }

    @Override
    public com.google.crypto.tink.internal.n0_2 b(Key key) throws GeneralSecurityException {
        RsaSsaPssPublicKey publicKey = (RsaSsaPssPublicKey) key;
        com.google.crypto.tink.shaded.protobuf.i_2.f_2 value =
                RsaSsaPssProtoSerialization.toPublicKeyProto(publicKey).toByteString();
        KeyDataProto.KeyMaterialType materialType = KeyDataProto.KeyMaterialType.ASYMMETRIC_PUBLIC;
        RsaSsaPssParameters.Variant variant = publicKey.parameters.variant;
        // The result carries the type URL, the proto bytes, the ASYMMETRIC_PUBLIC material type,
        // the output prefix type converted from the variant, and the key's id requirement.
        return com.google.crypto.tink.internal.n0_2.a("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey", value,
                materialType, RsaSsaPssProtoSerialization.variantConverter.c(variant), publicKey.idRequirement);
    }

    // accepts COMM and MLLT frames, or COM and MLL for major version 2
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // When majorVersion is 2, the fourth ID byte is not compared at all, so any value passes
        // there.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public Object f(Key key) throws GeneralSecurityException {
        Ed25519PublicKey publicKey = (Ed25519PublicKey) key;
        // FIPS mode rejects Ed25519 up front, before either verifier is tried.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use Ed25519 in FIPS-mode.");
        }
        try {
            return ProviderEd25519Verify.create(publicKey);
        } catch (GeneralSecurityException e) {
            // The fallback verifier is built when the provider-based one fails; LEGACY keys get a
            // single zero byte as the message suffix, and others get none.
            return new Ed25519Verify(publicKey.publicKeyBytes.toByteArray(), publicKey.outputPrefix.toByteArray(),
                    publicKey.parameters.variant.equals(Ed25519Parameters.Variant.LEGACY) ? new byte[]{0} : new byte[0]);
        }
    }

    @Override
    public Object get() {
        return "ColorSource don't found. Can't create Gradient";
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).getClass();
    }
}
