// Stand-in for the Vungle SDK (old package)'s VungleApiClient (not served here): a plain class with only the members this project uses.
package com.vungle.warren;

public class VungleApiClient {
}
