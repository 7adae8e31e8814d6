// Stand-in for com.inmobi.media.ads.network.inmobiJson.model.Image of the InMobi SDK (not served here):
// an image of an ad's JSON model that the project only casts and passes on to the SDK's own lambdas.
package com.inmobi.media.ads.network.inmobiJson.model;

public final class Image {
    private Image() {}
}
