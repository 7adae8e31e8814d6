// Stand-in for Tink's proto KmsAeadKeyFormat (com.google.crypto.tink.proto.KmsAeadKeyFormat, in the newer Tink the
// app was built with): built with the served Tink's generated message.
package protos;

import com.google.crypto.tink.shaded.protobuf.y_2;

public final class KmsAeadKeyFormat {
    final com.google.crypto.tink.proto.KmsAeadKeyFormat.Builder builder =
            com.google.crypto.tink.proto.KmsAeadKeyFormat.newBuilder();

    public static y_2.a_2 newBuilder() {
        return new y_2.a_2(new KmsAeadKeyFormat());
    }

    public static void setKeyUri(KmsAeadKeyFormat format, String keyUri) {
        format.builder.setKeyUri(keyUri);
    }
}
