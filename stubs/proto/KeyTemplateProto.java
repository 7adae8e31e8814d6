// Stand-in for Tink's proto KeyTemplate (com.google.crypto.tink.proto.KeyTemplate, in the newer Tink the app was built with):
// a key type URL, the serialized key format and the output prefix type.
package proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class KeyTemplateProto {
    private final String typeUrl;
    private final ByteString value;
    private final OutputPrefixTypeProto outputPrefixType;

    public KeyTemplateProto(String typeUrl, ByteString value, OutputPrefixTypeProto outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    /** The serialized key format, e.g. an RsaSsaPssKeyFormat. */
    public ByteString getValue() {
        return value;
    }

    public OutputPrefixTypeProto getOutputPrefixType() {
        return outputPrefixType;
    }
}
