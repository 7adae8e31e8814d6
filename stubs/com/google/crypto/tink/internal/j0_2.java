// Stand-in for the shrunk copy of Tink's internal PrimitiveConstructor that the app was built with
// (com.google.crypto.tink.internal.j0_2; the Tink served here is older and names it otherwise):
// only its construction function, which the key managers implement.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import keys.Key;

public final class j0_2 {
    private j0_2() {}

    /** PrimitiveConstructionFunction: builds the primitive (signer, verifier ...) for a key. */
    public interface a_2 {
        Object f(Key key) throws GeneralSecurityException;
    }
}
