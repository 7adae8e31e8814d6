// Stand-in for Tink's proto KeyData (com.google.crypto.tink.proto.KeyData, in the newer Tink the app was built with):
// only its key material type.
package protos;

public final class KeyRecord {
    private KeyRecord() {}

    public enum MaterialType {
        UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
    }
}
