package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * EC key pair generation, key agreement, HMAC-based key derivation
 * and GCM encryption.
 */
public final class KeyExchangeCrypto {

    public static final String ecAlgorithm = StringFog.decrypt("", "");
    public static final String keyAgreementAlgorithm = StringFog.decrypt("", "");
    public static final String macAlgorithm = StringFog.decrypt("", "");
    public static final String cipherTransformation = StringFog.decrypt("", "");
    public static final String curveName = StringFog.decrypt("", "");

    public static final byte[] labelBytes = StringFog.decrypt("", "").getBytes(StandardCharsets.US_ASCII);
    public static final byte[] infoBytes = StringFog.decrypt("", "").getBytes(StandardCharsets.US_ASCII);

    public final SecureRandom random = new SecureRandom();

    /**
     * Generate an EC keypair.
     *
     * @return {@link ByteArrayPair} where first=private key (32 bytes) and second=uncompressed public key (65 bytes)
     */
    public ByteArrayPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(ecAlgorithm);
            generator.initialize(new ECGenParameterSpec(curveName), random);
            KeyPair keyPair = generator.generateKeyPair();

            ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
            ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();

            byte[] privateKeyBytes = toBytes32(privateKey.getS());
            ECPoint point = publicKey.getW();
            byte[] x = toBytes32(point.getAffineX());
            byte[] y = toBytes32(point.getAffineY());
            byte[] publicKeyBytes = new byte[65];
            publicKeyBytes[0] = 4;
            System.arraycopy(x, 0, publicKeyBytes, 1, 32);
            System.arraycopy(y, 0, publicKeyBytes, 33, 32);

            return new ByteArrayPair(privateKeyBytes, publicKeyBytes);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("",
                    ""), e);
        }
    }

    /**
     * Perform a key agreement to derive a shared secret.
     *
     * @param privateKeyBytes our 32-byte private key
     * @param publicKeyBytes  their 65-byte uncompressed public key (04 || x || y)
     * @return 32-byte shared secret
     */
    public static byte[] ecdhSharedSecret(byte[] privateKeyBytes, byte[] publicKeyBytes) {
        if (privateKeyBytes.length != 32)
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + privateKeyBytes.length);
        if (publicKeyBytes.length != 65)
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + publicKeyBytes.length);
        if (publicKeyBytes[0] != 4)
            throw new IllegalArgumentException(StringFog.decrypt("",
                    ""));

        try {
            // Get curve parameters via a throwaway keypair
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(ecAlgorithm);
            keyGen.initialize(new ECGenParameterSpec(curveName));
            KeyPair dummy = keyGen.generateKeyPair();
            ECParameterSpec ecSpec = ((ECPublicKey) dummy.getPublic()).getParams();

            // Reconstruct our private key from raw bytes
            BigInteger d = new BigInteger(1, privateKeyBytes);
            ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(d, ecSpec);
            ECPrivateKey ourPrivateKey = (ECPrivateKey) KeyFactory
                    .getInstance(ecAlgorithm)
                    .generatePrivate(privateKeySpec);

            // Reconstruct their public key from raw bytes
            ECPublicKey peerPublicKey = decodePublicKey(publicKeyBytes, ecSpec);

            // Key agreement
            KeyAgreement agreement = KeyAgreement.getInstance(keyAgreementAlgorithm);
            agreement.init(ourPrivateKey);
            agreement.doPhase(peerPublicKey, true);
            byte[] sharedSecret = agreement.generateSecret();

            if (sharedSecret.length == 32) return sharedSecret;
            if (sharedSecret.length < 32) {
                byte[] padded = new byte[32];
                System.arraycopy(sharedSecret, 0, padded, 32 - sharedSecret.length, sharedSecret.length);
                return padded;
            }
            // 65-byte format: 04 || x (32 bytes)
            if (sharedSecret.length == 65 && sharedSecret[0] == 4)
                return Arrays.copyOfRange(sharedSecret, 1, 33);
            // >32 without prefix: take last 32
            return Arrays.copyOfRange(sharedSecret, sharedSecret.length - 32, sharedSecret.length);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * HKDF-style derivation: derive a key from input keying material.
     *
     * @param ikm  input keying material (shared secret)
     * @param salt salt bytes
     * @param info context/label bytes
     * @return derived key
     */
    public static byte[] deriveHkdfKey(byte[] ikm, byte[] salt, byte[] info) {
        try {
            // Extract: PRK = HMAC(salt, IKM)
            Mac hmac = Mac.getInstance(macAlgorithm);
            hmac.init(new SecretKeySpec(salt, macAlgorithm));
            byte[] prk = hmac.doFinal(ikm);

            // Expand: OKM = HMAC(PRK, info || 0x01)
            byte[] expandInput = new byte[info.length + 1];
            System.arraycopy(info, 0, expandInput, 0, info.length);
            expandInput[info.length] = 1;

            Mac expandMac = Mac.getInstance(macAlgorithm);
            expandMac.init(new SecretKeySpec(prk, macAlgorithm));
            return expandMac.doFinal(expandInput);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * GCM encrypt with a 128-bit tag.
     *
     * @param key       32-byte key
     * @param nonce     12-byte nonce
     * @param plaintext data to encrypt
     * @param aad       additional authenticated data
     * @return {@link ByteArrayKey} containing ciphertext || GCM tag (16 bytes appended)
     */
    public static ByteArrayKey encryptAesGcm(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) {
        if (key.length != 32)
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + key.length);
        if (nonce.length != 12)
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + nonce.length);

        try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key, StringFog.decrypt("", "")),
                    new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            byte[] result = cipher.doFinal(plaintext);
            return new ByteArrayKey(result);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public static ECPublicKey decodePublicKey(byte[] raw65, ECParameterSpec spec)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (raw65.length != 65 || raw65[0] != 4)
            throw new IllegalArgumentException(StringFog.decrypt("",
                    ""));
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(raw65, 1, 33));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(raw65, 33, 65));
        ECPoint point = new ECPoint(x, y);
        ECPublicKeySpec pubSpec = new ECPublicKeySpec(point, spec);
        KeyFactory kf = KeyFactory.getInstance(ecAlgorithm);
        return (ECPublicKey) kf.generatePublic(pubSpec);
    }

    /** Convert BigInteger to exactly 32 bytes (unsigned). */
    public static byte[] toBytes32(BigInteger bi) {
        byte[] raw = bi.toByteArray();
        if (raw.length == 32) return raw;
        if (raw.length > 32) {
            // Keep the last 32 bytes
            return Arrays.copyOfRange(raw, raw.length - 32, raw.length);
        }
        // Pad with leading zeros
        byte[] padded = new byte[32];
        System.arraycopy(raw, 0, padded, 32 - raw.length, raw.length);
        return padded;
    }
}
