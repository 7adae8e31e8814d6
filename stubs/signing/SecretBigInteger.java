// Stand-in for Tink's util.SecretBigInteger (newer Tink than the one served here): a secret key part.
package signing;

import java.math.BigInteger;

public final class SecretBigInteger {
    public final BigInteger value;

    public SecretBigInteger(BigInteger value) {
        this.value = value;
    }
}
