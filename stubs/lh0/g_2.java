// Stand-in for lh0.g_2, a shrunk class of a library bundled with the ad SDKs (not served here under
// this name): only its nested type a_2, the value that the Moloco SDK's HTTP callback
// (com.moloco.sdk.internal.http.c_2) receives, which the merged androidx.room.e0_2 kind 7 casts
// and passes on. Nothing in the program creates one.
package lh0;

public final class g_2 {
    private g_2() {}

    public static final class a_2 {
        private a_2() {}
    }
}
