// Stand-in for Tink's PublicKeyVerify primitive (newer Tink than the one served here).
package keys;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
    /** Throws GeneralSecurityException when signature is not a valid signature of data. */
    void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
