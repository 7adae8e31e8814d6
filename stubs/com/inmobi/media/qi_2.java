// Stand-in for com.inmobi.media.qi_2 of the InMobi SDK (not served here): an internal object that the project
// only casts and passes on to the SDK's own lambdas.
package com.inmobi.media;

public final class qi_2 {
    private qi_2() {}
}
