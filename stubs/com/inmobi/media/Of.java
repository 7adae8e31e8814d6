// Stand-in for com.inmobi.media.Of of the InMobi SDK (not served here): an internal message object that the project only casts and passes on to the SDK's own lambdas.
package com.inmobi.media;

public final class Of {
    private Of() {}
}
