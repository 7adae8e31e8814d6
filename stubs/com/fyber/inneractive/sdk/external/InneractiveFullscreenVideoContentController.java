// Stand-in for the Fyber Marketplace SDK's InneractiveFullscreenVideoContentController (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends com.fyber.inneractive.sdk.external.InneractiveContentController {
}
