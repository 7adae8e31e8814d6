// Stand-in for Tink's proto HashType (com.google.crypto.tink.proto.HashType, in the newer Tink the app was built with).
package proto;

public enum HashTypeProto {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224;

    /** The same hash as the served Tink proto names it; an unrecognized one is UNKNOWN_HASH. */
    static HashTypeProto of(com.google.crypto.tink.proto.HashType hashType) {
        for (HashTypeProto value : values()) {
            if (value.name().equals(hashType.name())) {
                return value;
            }
        }
        return UNKNOWN_HASH;
    }
}
