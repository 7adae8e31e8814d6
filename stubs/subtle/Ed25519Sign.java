// Stand-in for Tink's subtle.Ed25519Sign (newer Tink than the one served here): the built-in
// Ed25519 signer that Tink falls back to when no provider offers Ed25519.
package subtle;

public final class Ed25519Sign {
    public Ed25519Sign() {}
}
