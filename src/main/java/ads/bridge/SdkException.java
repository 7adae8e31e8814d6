package ads.bridge;

public class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }
}
