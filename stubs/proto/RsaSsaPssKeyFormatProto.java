// Stand-in for Tink's proto RsaSsaPssKeyFormat (com.google.crypto.tink.proto.RsaSsaPssKeyFormat, in the newer Tink the
// app was built with): parsed with the served Tink's generated message.
package proto;

import com.google.crypto.tink.proto.RsaSsaPssKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.b0_2;

public final class RsaSsaPssKeyFormatProto {
    private final RsaSsaPssKeyFormat format;

    private RsaSsaPssKeyFormatProto(RsaSsaPssKeyFormat format) {
        this.format = format;
    }

    /** Parses a serialized key format; the message has no extensions, so extensionRegistry is not read. Malformed
     *  bytes throw the app's shrunk protobuf parse error b0_2. */
    public static RsaSsaPssKeyFormatProto parseFrom(ByteString value, Object extensionRegistry) throws b0_2 {
        try {
            return new RsaSsaPssKeyFormatProto(RsaSsaPssKeyFormat.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new b0_2(e);
        }
    }

    public Params getParams() {
        return new Params(format.getParams());
    }

    /** The public exponent as big-endian bytes. */
    public PublicExponent getPublicExponent() {
        return new PublicExponent(format.getPublicExponent());
    }

    /** The public exponent's bytes, read with t() as the app's shrunk ByteString names toByteArray. */
    public static final class PublicExponent {
        private final ByteString bytes;

        PublicExponent(ByteString bytes) {
            this.bytes = bytes;
        }

        public byte[] t() {
            return bytes.toByteArray();
        }
    }

    public int getModulusSizeInBits() {
        return format.getModulusSizeInBits();
    }

    /** The PSS parameters: signature hash, MGF1 hash and salt length. */
    public static final class Params {
        private final com.google.crypto.tink.proto.RsaSsaPssParams params;

        Params(com.google.crypto.tink.proto.RsaSsaPssParams params) {
            this.params = params;
        }

        public HashTypeProto getSigHash() {
            return HashTypeProto.of(params.getSigHash());
        }

        public HashTypeProto getMgf1Hash() {
            return HashTypeProto.of(params.getMgf1Hash());
        }

        public int getSaltLength() {
            return params.getSaltLength();
        }
    }
}
