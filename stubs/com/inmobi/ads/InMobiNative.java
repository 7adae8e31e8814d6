// Stand-in for the InMobi SDK's InMobiNative (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class InMobiNative {
}
