/*
 * Bundles several unrelated callbacks into one final class with no shared fields, so each entry
 * point stands alone. apply turns database cursor rows into transport contexts, b serializes an
 * RSA SSA-PSS private key into Tink key data, create builds a user-agent publisher from the
 * container's registered library versions, and f wraps a serialized key's signer together with its
 * output prefix. The static helpers build strings from a prefix, value and suffix, or append to a
 * caller-supplied builder.
 */
package androidx.work.impl.model;

import android.database.Cursor;
import android.util.Base64;

import com.google.crypto.tink.internal.j0_2;
import com.google.crypto.tink.internal.k_2;
import com.google.crypto.tink.internal.n0_2;
import com.google.crypto.tink.internal.o_2;
import com.google.crypto.tink.internal.q_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.mbridge.msdk.foundation.tools.q0_2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jj.Priority;

import jo.ComponentContainer;
import jo.ComponentFactory;
import jo.ComponentKey;

import mj.TransportContext;

import mn.Key;
import mn.Signer;

import pp.LibraryVersion;
import pp.LibraryVersionRegistrar;
import pp.UserAgentPublisher;

import tj.EventStore;

import wj.PriorityMapping;

import wn.KeyData;
import wn.OutputPrefixType;
import wn.RsaSsaPssPrivateKeyProto;
import wn.RsaSsaPssPublicKeyProto;

import xn.RsaSsaPssParameters;
import xn.RsaSsaPssPrivateKey;

import yn.OutputPrefixes;
import yn.PrefixedSigner;
import yn.RsaSsaPssProtoSerialization;

/**
 * Shared implementation of several unrelated callback interfaces, plus small string helpers.
 */
public final class a_2 implements ComponentFactory, EventStore.Function, j0_2.a_2, o_2.a_2 {
    /**
     * The result is prefix, decimal value, then suffix: concat(42, "id=", ";") gives "id=42;".
     */
    public static String concat(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * This mutates the caller's builder, appending the list's toString and then the char, and
     * returns the builder's full contents, not just the appended part.
     */
    public static String appendList(StringBuilder builder, List list, char last) {
        builder.append(list);
        builder.append(last);
        return builder.toString();
    }

    /**
     * A null exception message is appended as the text "null"; the combined text and the tag then
     * go to q0_2.a.
     */
    public static void logMessage(Throwable e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        q0_2.a(tag, builder.toString());
    }

    // Reads transport contexts (backend name, priority, extras) from the cursor rows.
    @Override
    public Object apply(Object o) {
        // Rows are read from the cursor's current position onward, the cursor is not closed here,
        // and no rows give an empty list; column 0 is never read.
        Cursor cursor = (Cursor) o;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = new TransportContext.Builder();
            builder.priority = Priority.DEFAULT;
            builder.setBackendName(cursor.getString(1));
            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
            String extras = cursor.getString(3);
            // A null column 3 keeps extras null; otherwise the text is Base64-decoded with flag 0,
            // the default alphabet.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            list.add(builder.build());
        }
        return list;
    }

    // Serializes an RSA SSA-PSS private key into its proto form.
    @Override
    public n0_2 b(Key key) throws GeneralSecurityException {
        // Any key that is not an RSA SSA-PSS private key throws ClassCastException here.
        RsaSsaPssPrivateKey privateKey = (RsaSsaPssPrivateKey) key;
        y_2.a_2 builder = RsaSsaPssPrivateKeyProto.newBuilder();
        // Every direct write to builder.b below is preceded by builder.i(), and each new field
        // follows the same pairing.
        builder.i();
        RsaSsaPssPrivateKeyProto.setVersion((RsaSsaPssPrivateKeyProto) builder.b);
        RsaSsaPssPublicKeyProto publicKey = RsaSsaPssProtoSerialization.toProtoPublicKey(privateKey.publicKey);
        builder.i();
        RsaSsaPssPrivateKeyProto.setPublicKey((RsaSsaPssPrivateKeyProto) builder.b, publicKey);
        // Each private component (d, p, q, dp, dq, crt) is read as a BigInteger and encoded by the
        // same helper before it is set.
        i_2.f_2 privateExponent = RsaSsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.privateExponent.value);
        builder.i();
        RsaSsaPssPrivateKeyProto.setD((RsaSsaPssPrivateKeyProto) builder.b, privateExponent);
        i_2.f_2 primeP = RsaSsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeP.value);
        builder.i();
        RsaSsaPssPrivateKeyProto.setP((RsaSsaPssPrivateKeyProto) builder.b, primeP);
        i_2.f_2 primeQ = RsaSsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeQ.value);
        builder.i();
        RsaSsaPssPrivateKeyProto.setQ((RsaSsaPssPrivateKeyProto) builder.b, primeQ);
        i_2.f_2 primeExponentP = RsaSsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeExponentP.value);
        builder.i();
        RsaSsaPssPrivateKeyProto.setDp((RsaSsaPssPrivateKeyProto) builder.b, primeExponentP);
        i_2.f_2 primeExponentQ = RsaSsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.primeExponentQ.value);
        builder.i();
        RsaSsaPssPrivateKeyProto.setDq((RsaSsaPssPrivateKeyProto) builder.b, primeExponentQ);
        i_2.f_2 crtCoefficient = RsaSsaPssProtoSerialization.encodeBigInteger((BigInteger) privateKey.crtCoefficient.value);
        builder.i();
        RsaSsaPssPrivateKeyProto.setCrt((RsaSsaPssPrivateKeyProto) builder.b, crtCoefficient);
        // builder.e() builds the proto, and its bytes become the serialized key value.
        i_2.f_2 serialized = ((RsaSsaPssPrivateKeyProto) builder.e()).toByteString();
        KeyData.KeyMaterialType materialType = KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
        RsaSsaPssParameters.Variant variant = privateKey.publicKey.parameters.variant;
        // The variant comes from the public key's parameters and is converted to an output prefix
        // type; the id requirement passed last may be null.
        return n0_2.a("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey", serialized, materialType, RsaSsaPssProtoSerialization.variantConverter.c(variant), privateKey.getIdRequirementOrNull());
    }

    @Override
    public Object create(ComponentContainer container) {
        // Collects every LibraryVersion component registered in the container.
        Set set = container.setOf(ComponentKey.of(LibraryVersion.class));
        LibraryVersionRegistrar registrar = LibraryVersionRegistrar.instance;
        // Double-checked creation: the unlocked read skips the lock once a registrar exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (registrar == null) {
            synchronized (LibraryVersionRegistrar.class) {
                registrar = LibraryVersionRegistrar.instance;
                if (registrar == null) {
                    registrar = new LibraryVersionRegistrar();
                    LibraryVersionRegistrar.instance = registrar;
                }
            }
        }
        return new UserAgentPublisher(set, registrar);
    }

    // Builds a signer for a legacy proto key, adding the output prefix.
    @Override
    public Object f(Key key) throws GeneralSecurityException {
        // Only q_2 keys are accepted; their serialization supplies fields a, c and e used below.
        n0_2 serialization = ((q_2) key).a;
        q_2.d(serialization);
        // Looks up a Signer through k_2.d by the serialization's field a and builds it from field
        // c.
        Signer signer = (Signer) k_2.d.a(Signer.class, serialization.a).c(serialization.c);
        // A LEGACY output prefix type passes a single zero byte as the last argument; every other
        // type passes an empty array.
        return new PrefixedSigner(signer, OutputPrefixes.of(serialization), serialization.e.equals(OutputPrefixType.LEGACY) ? new byte[]{0} : new byte[0]);
    }
}
