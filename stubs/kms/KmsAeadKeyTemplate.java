// Stand-in for Tink's LegacyKmsAeadKey (com.google.crypto.tink.aead.LegacyKmsAeadKey, in the newer Tink the app was
// built with): a remote key's parameters and its id requirement.
package kms;

import keys.Key;

public final class KmsAeadKeyTemplate extends Key {
    public final KmsAeadParameters parameters;
    /** null for the NO_PREFIX variant. */
    public final Integer idRequirement;

    public KmsAeadKeyTemplate(KmsAeadParameters parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }
}
