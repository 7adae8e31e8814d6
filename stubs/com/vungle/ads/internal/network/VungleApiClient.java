// Stand-in for the Vungle SDK's VungleApiClient (not served here): a plain class with only the members this project uses.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
