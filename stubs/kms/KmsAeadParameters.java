// Stand-in for Tink's LegacyKmsAeadParameters (com.google.crypto.tink.aead.LegacyKmsAeadParameters, in the newer Tink
// the app was built with): the KMS key URI and the variant.
package kms;

import keys.Parameters;

public final class KmsAeadParameters extends Parameters {
    public final String keyUri;
    public final Variant variant;

    public KmsAeadParameters(String keyUri, Variant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    public enum Variant {
        TINK, NO_PREFIX
    }
}
