// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Ej (not served): an
// ad unit object of the SDK that the project only passes on.
package com.inmobi.media;

public final class Ej {
}
