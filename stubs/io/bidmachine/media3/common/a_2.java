// Stand-in for an obfuscated class of BidMachine's repackaged media3 (io.bidmachine.media3.common.a_2,
// media3's Format; not served): the format of a media track.
package io.bidmachine.media3.common;

public final class a_2 {
}
