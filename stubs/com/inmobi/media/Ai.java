// Stand-in for com.inmobi.media.Ai of the InMobi SDK (not served here): an internal value that the project
// only casts and passes on to the SDK's own lambdas.
package com.inmobi.media;

public final class Ai {
    private Ai() {}
}
