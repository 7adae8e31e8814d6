// Stand-in for the shrunk copy of Tink's internal Ed25519 arithmetic that the app was built with
// (com.google.crypto.tink.internal.d_2), on the served Tink's com.google.crypto.tink.internal.Ed25519: the
// built-in Ed25519 signer (ads.rendering.StringBuilderHelper) derives the public key from the private key with
// h(e(privateKey)).b().
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;

public final class d_2 {
    private d_2() {}

    /** getHashedScalar: the clamped SHA-512 hash of a 32-byte private key. */
    public static byte[] e(byte[] privateKey) throws GeneralSecurityException {
        return Ed25519.getHashedScalar(privateKey);
    }

    /** scalarMultWithBase: the point a hashed scalar gives times the base point. */
    public static Point h(byte[] hashedScalar) {
        return new Point(hashedScalar);
    }

    /** A point of the curve, as scalar times the base point. */
    public static final class Point {
        private final byte[] scalar;

        Point(byte[] scalar) {
            this.scalar = scalar;
        }

        /** toBytes: the point's 32-byte encoding (the public key). */
        public byte[] b() {
            return Ed25519.scalarMultWithBaseToBytes(scalar);
        }
    }
}
