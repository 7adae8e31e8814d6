package ads.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the SDK stores on the device: AES with a key derived (PBKDF2) from the app's
 * package, its signing fingerprint and the store's key, salted; each value gets its own IV, kept in
 * front of the encrypted bytes, all in Base64.
 */
public final class StringCipher {
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;

    public StringCipher(String packageName, String fingerprint, String storeKey, String salt) {
        SecretKeySpec derived;
        try {
            char[] password = (packageName + fingerprint + storeKey).toCharArray();
            byte[] saltBytes = (salt == null || salt.isEmpty() ? packageName : salt).getBytes(StandardCharsets.UTF_8);
            PBEKeySpec spec = new PBEKeySpec(password, saltBytes, 1000, 256);
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            derived = new SecretKeySpec(keyBytes, "AES");
        } catch (Exception e) {
            derived = null;
        }
        this.key = derived;
    }

    public final String encrypt(String value) throws CipherException {
        if (key == null) {
            throw new CipherException("no key");
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CipherException(e.toString());
        }
    }

    public final String decrypt(String value) throws CipherException {
        if (key == null) {
            throw new CipherException("no key");
        }
        try {
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            if (in.length <= IV_LENGTH) {
                throw new CipherException("too short");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (CipherException e) {
            throw e;
        } catch (Exception e) {
            throw new CipherException(e.toString());
        }
    }
}
