// Stand-in for the Amazon DTB SDK's DTBFetchManager (not served here): a plain class with only the members this project uses.
package com.amazon.device.ads;

public class DTBFetchManager {
}
