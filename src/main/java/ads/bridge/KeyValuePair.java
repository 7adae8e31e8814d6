package ads.bridge;

public final class KeyValuePair {
    public final String key;
    public final ClientInfo value;

    public KeyValuePair(String str, ClientInfo clientInfo) {
        key = str;
        value = clientInfo;
    }
}
