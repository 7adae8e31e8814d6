// Stand-in for the shrunk copy of a Tink internal class that the app was built with
// (com.google.crypto.tink.internal.u0_2; the Tink served here names its classes otherwise): only its
// static int a, which the merged ads.rendering.AppLog reads before it builds an RSA SSA PKCS1
// signer, so that the class is set up first.
package com.google.crypto.tink.internal;

public final class u0_2 {
    public static int a;

    private u0_2() {}
}
