package ads.bridge;

/** A value could not be encrypted or decrypted (see {@link StringCipher}). */
public final class CipherException extends SdkException {
    public CipherException(String message) {
        super(message);
    }
}
