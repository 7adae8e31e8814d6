// Stand-in for Tink's RsaSsaPssVerifyJce (newer Tink than the one served here): RSA-PSS checks through java.security.
package subtle;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.Arrays;

import com.google.crypto.tink.internal.g_2;
import keys.SignatureVerifier;
import signing.RsaSsaPssParameters;

public final class RsaSsaPssVerify {
    /** LEGACY keys sign the data followed by this byte. */
    public static final byte[] legacyMessageSuffix = new byte[] {0};
    public static final byte[] emptySuffix = new byte[0];
    /** The parameters' hash types as the verifier's hash algorithms. */
    public static final g_2<HashAlgorithm, RsaSsaPssParameters.HashType> hashTypeConverter =
            new g_2<HashAlgorithm, RsaSsaPssParameters.HashType>()
                    .a(HashAlgorithm.SHA256, RsaSsaPssParameters.HashType.SHA256)
                    .a(HashAlgorithm.SHA384, RsaSsaPssParameters.HashType.SHA384)
                    .a(HashAlgorithm.SHA512, RsaSsaPssParameters.HashType.SHA512);

    private RsaSsaPssVerify() {}

    public static final class Verifier implements SignatureVerifier {
        private final RSAPublicKey publicKey;
        private final PSSParameterSpec spec;
        private final byte[] outputPrefix;
        private final byte[] messageSuffix;
        private final Provider provider;

        public Verifier(RSAPublicKey publicKey, HashAlgorithm signatureHash, HashAlgorithm mgf1Hash, int saltLength,
                byte[] outputPrefix, byte[] messageSuffix) {
            this(publicKey, signatureHash, mgf1Hash, saltLength, outputPrefix, messageSuffix, null);
        }

        /** provider null means the default providers. */
        public Verifier(RSAPublicKey publicKey, HashAlgorithm signatureHash, HashAlgorithm mgf1Hash, int saltLength,
                byte[] outputPrefix, byte[] messageSuffix, Provider provider) {
            this.publicKey = publicKey;
            this.spec = new PSSParameterSpec(signatureHash.digestName, "MGF1",
                    new MGF1ParameterSpec(mgf1Hash.digestName), saltLength, PSSParameterSpec.TRAILER_FIELD_BC);
            this.outputPrefix = outputPrefix;
            this.messageSuffix = messageSuffix;
            this.provider = provider;
        }

        @Override
        public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
            if (!ByteArrays.startsWith(signature, outputPrefix)) {
                throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
            }
            Signature verifier = provider != null ? Signature.getInstance("RSASSA-PSS", provider)
                    : EngineFactory.signature.policy.getInstance("RSASSA-PSS");
            verifier.setParameter(spec);
            verifier.initVerify(publicKey);
            verifier.update(data);
            if (messageSuffix.length > 0) {
                verifier.update(messageSuffix);
            }
            if (!verifier.verify(Arrays.copyOfRange(signature, outputPrefix.length, signature.length))) {
                throw new GeneralSecurityException("Invalid signature");
            }
        }
    }
}
