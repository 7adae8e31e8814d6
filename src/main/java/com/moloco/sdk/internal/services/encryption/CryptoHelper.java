/*
 * Declares the cryptography contract used for SDK data: encryption and decryption with a supplied
 * key, Base64 conversion between bytes and text, and access to the IvParameterSpec and
 * SecretKeySpec that implementations use with javax.crypto. The companion's createCryptoHelper is
 * the construction path shown, and it returns a DefaultCryptoHelper. DefaultImpls carries no-op
 * prepare and release hooks.
 */
package com.moloco.sdk.internal.services.encryption;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

public interface CryptoHelper {

    @NotNull
    public static final Companion2 Companion = Companion2.INSTANCE;

    @NotNull
    String encryptWithKey(@NotNull byte[] buffer, @NotNull byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    IvParameterSpec getIv();

    @NotNull
    byte[] decodeBase64ToBytes(@NotNull String data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    byte[] decryptBytes(@NotNull byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    byte[] encryptWithAlgorithm(@NotNull byte[] data, @NotNull String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    String encodeBytesToBase64(@NotNull byte[] buffer) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    @NotNull
    SecretKeySpec getSecretKey();

    @NotNull
    byte[] decryptWithAlgorithm(@NotNull byte[] encryptedData, @NotNull String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public final class Companion2 {
        public static final Companion2 INSTANCE = new Companion2();

        @NotNull
        public final CryptoHelper createCryptoHelper() {
            return new DefaultCryptoHelper();
        }
    }

    public final class DefaultImpls {
        /**
         * Both hooks have empty bodies, so callers can invoke them unconditionally without any
         * effect.
         */
        public static void prepare() {
        }

        public static void release() {
        }
    }
}
