// Stand-in for the Fyber Marketplace SDK's VideoContentListener (not served here): a plain interface with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
}
