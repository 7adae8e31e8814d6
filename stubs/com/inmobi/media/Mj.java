// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Mj (not served): a
// render state value that the SDK passes to its views.
package com.inmobi.media;

public final class Mj {
}
