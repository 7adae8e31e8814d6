// Stand-in for Tink's proto KmsAeadKey (com.google.crypto.tink.proto.KmsAeadKey, in the newer Tink the app was built
// with): built and serialized with the served Tink's generated message.
package protos;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class KmsAeadKey {
    private final com.google.crypto.tink.proto.KmsAeadKey.Builder builder =
            com.google.crypto.tink.proto.KmsAeadKey.newBuilder();

    public static y_2.a_2 newBuilder() {
        return new y_2.a_2(new KmsAeadKey());
    }

    public static void setParams(KmsAeadKey key, KmsAeadKeyFormat params) {
        key.builder.setParams(params.builder.build());
    }

    public ByteString toByteString() {
        return builder.build().toByteString();
    }
}
