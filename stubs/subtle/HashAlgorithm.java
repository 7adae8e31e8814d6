// Stand-in for Tink's subtle.Enums.HashType (newer Tink than the one served here).
package subtle;

public enum HashAlgorithm {
    SHA1("SHA-1"),
    SHA224("SHA-224"),
    SHA256("SHA-256"),
    SHA384("SHA-384"),
    SHA512("SHA-512");

    /** The JCA digest name, e.g. "SHA-256". */
    public final String digestName;

    HashAlgorithm(String digestName) {
        this.digestName = digestName;
    }
}
