/*
 * Combines unrelated adapters: a fixed error text from get(), a parser that turns an
 * RsaSsaPkcs1PrivateKey serialization into a private key object, a factory that builds a yn.c_2
 * from a JCE ECPublicKey made from a key's EC point, a factory returning one w7.a_2 extractor, and
 * two logging helpers. c() and f() work only on their arguments, so no call order is needed.
 */
package ads.rendering;

import app.di.Supplier;

import com.google.crypto.tink.internal.n0_2;
import com.inmobi.media.Z9;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;

import wn.s0_2;
import wn.t0_2;

public class RsaPrivateKeyParser implements Supplier, n40.f_2.d_2, s6.r, com.google.crypto.tink.internal.j0_2.a_2,
        com.google.crypto.tink.internal.m_2.a_2{
    @Override
    public Object get() {
        return "ColorSource don't found. Can't parse context color";
    }

    @Override
    public mn.d_2 c(n0_2 serialization) throws GeneralSecurityException {
        // The type URL is checked first; a mismatch raises IllegalArgumentException rather than
        // GeneralSecurityException, because that branch sits outside the try block.
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
            try {
                // The bytes in serialization.c are parsed with the registry from q_2.a();
                // malformed bytes raise b0_2, which the catch below turns into a
                // GeneralSecurityException.
                s0_2 rsaSsaPkcs1PrivateKey = s0_2.P(serialization.c, com.google.crypto.tink.shaded.protobuf.q_2.a());
                // Both the private proto (N()) and its nested public proto (F()) must report
                // version 0; any other value is rejected before any number is read.
                if (rsaSsaPkcs1PrivateKey.N() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    t0_2 rsaSsaPkcs1PublicKey = rsaSsaPkcs1PrivateKey.L();
                    if (rsaSsaPkcs1PublicKey.F() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } else {
                        // The BigInteger decoded from D() becomes n, and its bitLength is stored
                        // as the key size, so a 2048-bit n gives 2048.
                        BigInteger n = com.google.crypto.tink.internal.a_2.a(rsaSsaPkcs1PublicKey.D().t());
                        int keySizeInBits = n.bitLength();
                        BigInteger e = com.google.crypto.tink.internal.a_2.a(rsaSsaPkcs1PublicKey.C().t());
                        xn.o_2.a_2 publicParamsBuilder = xn.o_2.b();
                        // The parameters mix the public proto with serialization.e, so the same
                        // key bytes under a different serialization.e produce different
                        // parameters.
                        publicParamsBuilder.c = yn.j_2.h.b(rsaSsaPkcs1PublicKey.E().A());
                        publicParamsBuilder.b = e;
                        publicParamsBuilder.a = keySizeInBits;
                        publicParamsBuilder.d = yn.j_2.g.b(serialization.e);
                        xn.o_2 publicParams = publicParamsBuilder.a();
                        // The public key combines the parameters, n and serialization.f, and is
                        // then nested in the private key builder, so the private key can only be
                        // built after a public key succeeds.
                        xn.q_2.a_2 publicKeyBuilder = new xn.q_2.a_2();
                        publicKeyBuilder.a = publicParams;
                        publicKeyBuilder.b_5 = n;
                        publicKeyBuilder.c = serialization.f;
                        xn.q_2 publicKey = publicKeyBuilder.a();
                        xn.p_2.a_2 privateKeyBuilder = new xn.p_2.a_2();
                        privateKeyBuilder.a = publicKey;
                        // Each of the six private values from K, M, H, I, J and G is converted by
                        // yn.j_2.a and stored in its own builder field, so their order here does
                        // not matter.
                        ao.b_2 p = yn.j_2.a(rsaSsaPkcs1PrivateKey.K());
                        ao.b_2 q = yn.j_2.a(rsaSsaPkcs1PrivateKey.M());
                        ao.b_2 d = yn.j_2.a(rsaSsaPkcs1PrivateKey.H());
                        ao.b_2 dp = yn.j_2.a(rsaSsaPkcs1PrivateKey.I());
                        ao.b_2 dq = yn.j_2.a(rsaSsaPkcs1PrivateKey.J());
                        ao.b_2 crt = yn.j_2.a(rsaSsaPkcs1PrivateKey.G());
                        privateKeyBuilder.c = p;
                        privateKeyBuilder.d = q;
                        privateKeyBuilder.b = d;
                        privateKeyBuilder.e = dp;
                        privateKeyBuilder.f = dq;
                        privateKeyBuilder.g = crt;
                        return privateKeyBuilder.a();
                    }
                }
            } catch (com.google.crypto.tink.shaded.protobuf.b0_2 | IllegalArgumentException parseError) {
                throw new GeneralSecurityException("Parsing RsaSsaPkcs1PrivateKey failed");
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePrivateKey: " + serialization.a);
        }
    }

    @Override
    public Object execute() {
        return kz.a_2.b(false);
    }

    @Override
    public Object f(mn.d_2 keyFormat) throws GeneralSecurityException {
        xn.c_2 key = (xn.c_2)keyFormat;
        byte[] outputPrefix = yn.c_2.g;
        // The provider may be null; it decides which key factory builds the public key and is also
        // passed into the result.
        Provider provider = com.google.crypto.tink.internal.b_2.a();
        xn.a_2.b_2 curveType = key.a.b;
        // The curve type from key.a.b is mapped through yn.c_2.k into a JCE ECParameterSpec, which
        // together with the point key.b forms the public key spec.
        ECParameterSpec spec = zn.i_2.a(yn.c_2.k.c(curveType));
        ECPoint w = key.b;
        ECPublicKeySpec pubSpec = new ECPublicKeySpec(w,spec);

        // use the preferred provider if one is set, otherwise the default key factory
        ECPublicKey pub = (ECPublicKey) (provider != null ? KeyFactory.getInstance("EC", provider)
                : (KeyFactory) zn.k_2.g.a.a("EC")).generatePublic(pubSpec);

        xn.a_2 ecdsaParams = key.a;
        // The hash and curve encoding values come from the parameters key.a through the yn.c_2.i
        // and yn.c_2.j maps.
        zn.m_2 hashType = yn.c_2.i.c(ecdsaParams.c);
        zn.i_2.b_2 curve1 = yn.c_2.j.c(ecdsaParams.a);
        byte[] prefixBytes = key.c.b();
        xn.a_2.e_2 legacyVariant = xn.a_2.e_2.d;
        // Parameters whose variant d equals e_2.d get yn.c_2.h as the message suffix; every other
        // variant gets yn.c_2.g.
        byte[] messageSuffix = ecdsaParams.d.equals(legacyVariant) ? yn.c_2.h : yn.c_2.g;
        return new yn.c_2(pub,hashType,curve1,prefixBytes,messageSuffix,provider);
    }

    /**
     * Joins prefix and message with no separator and logs them under tag through the given Z9
     * logger; nothing is returned.
     */
    public static void logAndReturn(String prefix, String message, Z9 logger, String tag) {
        logger.b(tag, prefix + message);
    }
    /**
     * Same joining, sent to kc0.p_2.f instead of a passed logger.
     */
    public static void logMessage(String prefix, String message, String tag) {
        kc0.p_2.f(tag, prefix + message);
    }
    @Override
    public s6.n_2[] createExtractors() {
        return new s6.n_2[]{new w7.a_2()};
    }

}
