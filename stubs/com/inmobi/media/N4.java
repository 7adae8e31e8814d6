// Stand-in for com.inmobi.media.N4 of the InMobi SDK (not served here): an internal object that the project
// only casts and passes on to the SDK's own lambdas.
package com.inmobi.media;

public final class N4 {
    private N4() {}
}
