// Stand-in for com.inmobi.media.f3_2 of the InMobi SDK (not served here): an internal result object that the project
// only casts and passes on to the SDK's own lambdas.
package com.inmobi.media;

public final class f3_2 {
    private f3_2() {}
}
