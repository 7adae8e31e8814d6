// Stand-in for the explorestack protobuf runtime (Appodeal's repackaged protobuf)'s ByteString (not served here): a plain class with only the members this project uses.
package com.explorestack.protobuf;

public class ByteString {
    private final byte[] bytes;
    private ByteString(byte[] bytes) { this.bytes = bytes; }
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public static ByteString copyFromUtf8(String text) { return new ByteString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
    public static ByteString copyFrom(byte[] bytes) { return new ByteString(bytes.clone()); }
    public String toStringUtf8() { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
    public byte[] toByteArray() { return bytes.clone(); }
    public int size() { return bytes.length; }
    public boolean isEmpty() { return bytes.length == 0; }
}
