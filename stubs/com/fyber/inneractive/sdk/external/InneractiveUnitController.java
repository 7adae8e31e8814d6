// Stand-in for the Fyber Marketplace SDK's InneractiveUnitController (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private InneractiveContentController selectedContentController;
    public InneractiveContentController getSelectedContentController() { return selectedContentController; }
}
