// Stand-in for the shrunk copy of Tink's internal ParametersParser that the app was built with
// (com.google.crypto.tink.internal.e0_2): only its parsing function, which the parameters parsers implement
// (ads.rendering.StringBuilderHelper).
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import keys.Parameters;

public final class e0_2 {
    private e0_2() {}

    /** ParametersParsingFunction: the parameters a serialized key template stands for. */
    public interface a_2 {
        Parameters g(o0_2 serialization) throws GeneralSecurityException;
    }
}
