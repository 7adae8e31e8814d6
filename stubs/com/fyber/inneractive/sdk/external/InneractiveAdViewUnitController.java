// Stand-in for the Fyber Marketplace SDK's InneractiveAdViewUnitController (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends com.fyber.inneractive.sdk.external.InneractiveUnitController {
    private InneractiveAdSpot adSpot;
    public InneractiveAdSpot getAdSpot() { return adSpot; }
}
