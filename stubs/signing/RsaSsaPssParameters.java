// Stand-in for Tink's signature.RsaSsaPssParameters (newer Tink than the one served here).
package signing;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

import keys.Parameters;

public final class RsaSsaPssParameters extends Parameters {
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

    public static Builder builder() {
        return new Builder();
    }

    /** Collects the parameters; build checks them as Tink does. */
    public static final class Builder {
        public Integer modulusSizeBits;
        public BigInteger publicExponent = BigInteger.valueOf(65537);
        public HashType signatureHashType;
        public HashType mgf1HashType;
        public Integer saltLength;
        public Variant variant = Variant.NO_PREFIX;

        public Builder setSaltLength(int saltLength) throws GeneralSecurityException {
            if (saltLength < 0) {
                throw new GeneralSecurityException("Invalid salt length in bytes " + saltLength + "; salt length must be positive");
            }
            this.saltLength = saltLength;
            return this;
        }

        public RsaSsaPssParameters build() throws GeneralSecurityException {
            if (modulusSizeBits == null) {
                throw new GeneralSecurityException("key size is not set");
            }
            if (publicExponent == null) {
                throw new GeneralSecurityException("publicExponent is not set");
            }
            if (signatureHashType == null) {
                throw new GeneralSecurityException("signature hash type is not set");
            }
            if (mgf1HashType == null) {
                throw new GeneralSecurityException("mgf1 hash type is not set");
            }
            if (variant == null) {
                throw new GeneralSecurityException("variant is not set");
            }
            if (saltLength == null) {
                throw new GeneralSecurityException("salt length is not set");
            }
            if (modulusSizeBits < 2048) {
                throw new GeneralSecurityException("Invalid key size in bytes " + modulusSizeBits + "; must be at least 2048 bits");
            }
            if (signatureHashType != mgf1HashType) {
                throw new GeneralSecurityException("MGF1 hash is different from signature hash");
            }
            if (publicExponent.compareTo(BigInteger.valueOf(65537)) < 0 || !publicExponent.testBit(0)) {
                throw new GeneralSecurityException("Invalid public exponent");
            }
            return new RsaSsaPssParameters(modulusSizeBits, publicExponent, signatureHashType, mgf1HashType,
                    saltLength, variant);
        }
    }
}
