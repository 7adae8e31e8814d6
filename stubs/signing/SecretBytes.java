// Stand-in for Tink's util.SecretBytes (newer Tink than the one served here): secret key bytes.
package signing;

import com.google.crypto.tink.util.Bytes;

public final class SecretBytes {
    public final Bytes bytes;

    public SecretBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}
