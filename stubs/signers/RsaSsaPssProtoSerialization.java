// Stand-in for Tink's signature.RsaSsaPssProtoSerialization (newer Tink than the one served here): how the proto enums
// stand for the RSA-SSA-PSS parameters' hash types and variants.
package signers;

import com.google.crypto.tink.internal.g_2;

import proto.HashTypeProto;
import proto.OutputPrefixTypeProto;
import signing.RsaSsaPssParameters;

public final class RsaSsaPssProtoSerialization {
    public static final g_2<HashTypeProto, RsaSsaPssParameters.HashType> hashTypeConverter =
            new g_2<HashTypeProto, RsaSsaPssParameters.HashType>()
                    .a(HashTypeProto.SHA256, RsaSsaPssParameters.HashType.SHA256)
                    .a(HashTypeProto.SHA384, RsaSsaPssParameters.HashType.SHA384)
                    .a(HashTypeProto.SHA512, RsaSsaPssParameters.HashType.SHA512);

    public static final g_2<OutputPrefixTypeProto, RsaSsaPssParameters.Variant> variantConverter =
            new g_2<OutputPrefixTypeProto, RsaSsaPssParameters.Variant>()
                    .a(OutputPrefixTypeProto.RAW, RsaSsaPssParameters.Variant.NO_PREFIX)
                    .a(OutputPrefixTypeProto.TINK, RsaSsaPssParameters.Variant.TINK)
                    .a(OutputPrefixTypeProto.CRUNCHY, RsaSsaPssParameters.Variant.CRUNCHY)
                    .a(OutputPrefixTypeProto.LEGACY, RsaSsaPssParameters.Variant.LEGACY);

    private RsaSsaPssProtoSerialization() {}
}
