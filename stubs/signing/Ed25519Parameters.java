// Stand-in for Tink's signature.Ed25519Parameters (newer Tink than the one served here).
package signing;

import keys.Parameters;

public final class Ed25519Parameters extends Parameters {
    /** How the output prefix is made; LEGACY also signs a fixed one-byte suffix. */
    public enum Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    public final Variant variant;

    public Ed25519Parameters(Variant variant) {
        this.variant = variant;
    }
}
