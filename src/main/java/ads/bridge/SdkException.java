package ads.bridge;

public final class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }
}
