// Stand-in for the variant mapping of Tink's LegacyKmsAeadProtoSerialization (in the newer Tink the app was built
// with): the output prefix type a KMS AEAD key's variant serializes to.
package kms;

import java.security.GeneralSecurityException;
import proto.OutputPrefixTypeProto;

public final class KeyVariantMapper {
    private KeyVariantMapper() {}

    public static OutputPrefixTypeProto map(KmsAeadParameters.Variant variant) throws GeneralSecurityException {
        if (variant == KmsAeadParameters.Variant.TINK) {
            return OutputPrefixTypeProto.TINK;
        }
        if (variant == KmsAeadParameters.Variant.NO_PREFIX) {
            return OutputPrefixTypeProto.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
