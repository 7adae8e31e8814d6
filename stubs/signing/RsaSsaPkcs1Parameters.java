// Stand-in for Tink's signature.RsaSsaPkcs1Parameters (newer Tink than the one served here).
package signing;

import java.math.BigInteger;

public final class RsaSsaPkcs1Parameters {
    /** How the output prefix is made; LEGACY also signs a fixed one-byte suffix. */
    public enum Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    public enum HashType {
        SHA256("SHA256withRSA"),
        SHA384("SHA384withRSA"),
        SHA512("SHA512withRSA");

        /** The JCA signature algorithm for this hash. */
        public final String signatureAlgorithm;

        HashType(String signatureAlgorithm) {
            this.signatureAlgorithm = signatureAlgorithm;
        }
    }

    public final int modulusSizeBits;
    public final BigInteger publicExponent;
    public final HashType hashType;
    public final Variant variant;

    public RsaSsaPkcs1Parameters(int modulusSizeBits, BigInteger publicExponent, HashType hashType, Variant variant) {
        this.modulusSizeBits = modulusSizeBits;
        this.publicExponent = publicExponent;
        this.hashType = hashType;
        this.variant = variant;
    }
}
