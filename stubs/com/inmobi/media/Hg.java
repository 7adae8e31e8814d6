// Stand-in for com.inmobi.media.Hg of the InMobi SDK (not served here): an internal component that the project only casts and passes on to the SDK's own lambdas.
package com.inmobi.media;

public final class Hg {
    private Hg() {}
}
