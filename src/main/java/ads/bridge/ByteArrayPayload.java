package ads.bridge;

public final class ByteArrayPayload {
    public final byte[] data;
    public final String name;

    public ByteArrayPayload(byte[] data, String name) {
        this.data = data;
        this.name = name;
    }
}
