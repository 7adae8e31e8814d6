// Stand-in for io.ktor.utils.io.a_2, a shrunk class of the Ktor I/O library that the ad SDKs bundle
// (not served here under this name): only the constructor with its int argument, which the merged
// ads.admob.ServiceLogSupplier calls for the kinds other than 0 to 2. Nothing in the program builds
// such a kind.
package io.ktor.utils.io;

public final class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
