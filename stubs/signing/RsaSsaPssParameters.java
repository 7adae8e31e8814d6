// Stand-in for Tink's signature.RsaSsaPssParameters (newer Tink than the one served here).
package signing;

import java.math.BigInteger;

public final class RsaSsaPssParameters {
    /** How the output prefix is made; LEGACY also signs a fixed one-byte suffix. */
    public enum Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    public enum HashType { SHA256, SHA384, SHA512 }

    public final int modulusSizeBits;
    public final BigInteger publicExponent;
    public final HashType signatureHashType;
    public final HashType mgf1HashType;
    public final int saltLength;
    public final Variant variant;

    public RsaSsaPssParameters(int modulusSizeBits, BigInteger publicExponent, HashType signatureHashType,
            HashType mgf1HashType, int saltLength, Variant variant) {
        this.modulusSizeBits = modulusSizeBits;
        this.publicExponent = publicExponent;
        this.signatureHashType = signatureHashType;
        this.mgf1HashType = mgf1HashType;
        this.saltLength = saltLength;
        this.variant = variant;
    }
}
