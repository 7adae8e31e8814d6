/*
 * Turns an Ed25519 public key object into a Tink serialization with the Ed25519PublicKey type URL
 * and the ASYMMETRIC_PUBLIC material type. It also offers two string helpers and a listener hook
 * that only type-checks its argument.
 */
package crypto.keys;

import android.util.Log;

import com.google.crypto.tink.internal.n0_2;
import com.google.crypto.tink.internal.o_2;

import java.security.GeneralSecurityException;
import java.util.Map;

import wn.e0_2;

import x5.n_2;

import xn.j_2;

public class Ed25519PublicKeyManager implements n_2.a_2, o_2.a_2 {

    /**
     * Appends the map's toString and then the suffix, and returns the builder's whole content, so
     * any earlier text in the builder is included.
     */
    public static String appendMap(StringBuilder builder, Map map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logInfo(String prefix, String message, String tag) {
        Log.i(tag, new StringBuilder(prefix).append(message).toString());
    }

    @Override
    public n0_2 b(mn.d_2 keyProto) throws GeneralSecurityException {
        j_2 key = (j_2)keyProto;
        return n0_2.a(
                "type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
                yn.e_2.a(key).toByteString(),
                e0_2.b_2.ASYMMETRIC_PUBLIC,
                yn.e_2.g.c(key.a.a), key.d);
    }
    @Override
    public void invoke(Object listener) {
        e6.b_2 checked = (e6.b_2)listener;
    }
}
