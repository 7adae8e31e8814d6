// Stand-in for com.facebook.imageformat.d_2, an internal of the Fresco image pipeline that the GIPHY SDK
// (not served here) brings: app.provider.ConfigFactory builds one for index 1. The project only asks
// ConfigFactory for index 0, so none is built; it holds nothing.
package com.facebook.imageformat;

public final class d_2 {
    public d_2() {}
}
