// Stand-in for the Moloco SDK's DefaultCryptoHelper (not served): AES with a key and IV made for
// each helper, and Base64 without line breaks.
package com.moloco.sdk.internal.services.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DefaultCryptoHelper implements CryptoHelper {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private final SecretKeySpec secretKey;
    private final IvParameterSpec iv;

    public DefaultCryptoHelper() {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[16];
        byte[] ivBytes = new byte[16];
        random.nextBytes(key);
        random.nextBytes(ivBytes);
        secretKey = new SecretKeySpec(key, "AES");
        iv = new IvParameterSpec(ivBytes);
    }

    private byte[] run(int mode, SecretKeySpec key, byte[] data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key, iv);
        return cipher.doFinal(data);
    }

    /** A 128-bit AES key made from the text (the first 16 bytes of its SHA-256). */
    private static SecretKeySpec keyOf(String key) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        byte[] bytes = new byte[16];
        System.arraycopy(digest, 0, bytes, 0, 16);
        return new SecretKeySpec(bytes, "AES");
    }

    private byte[] withTextKey(int mode, byte[] data, String key) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            return run(mode, keyOf(key), data);
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidKeyException(e);
        }
    }

    @Override
    public String encryptWithKey(byte[] buffer, byte[] key) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), buffer), Base64.NO_WRAP);
    }

    @Override
    public IvParameterSpec getIv() {
        return iv;
    }

    @Override
    public byte[] decodeBase64ToBytes(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    @Override
    public byte[] decryptBytes(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return run(Cipher.DECRYPT_MODE, secretKey, data);
    }

    @Override
    public byte[] encryptWithAlgorithm(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return withTextKey(Cipher.ENCRYPT_MODE, data, key);
    }

    @Override
    public String encodeBytesToBase64(byte[] buffer) {
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

    @Override
    public SecretKeySpec getSecretKey() {
        return secretKey;
    }

    @Override
    public byte[] decryptWithAlgorithm(byte[] encryptedData, String key) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        return withTextKey(Cipher.DECRYPT_MODE, encryptedData, key);
    }
}
