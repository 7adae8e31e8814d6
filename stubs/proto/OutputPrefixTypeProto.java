// Stand-in for Tink's proto OutputPrefixType (com.google.crypto.tink.proto.OutputPrefixType, in the newer Tink the app was built with).
package proto;

public enum OutputPrefixTypeProto {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
