// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.X (not served): the
// ad assets/status value the SDK hands to its listeners; the project only passes it on.
package com.inmobi.media;

public final class X {
}
