// Stand-in for the Fyber Marketplace SDK's InneractiveFullscreenAdActivity (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity extends android.app.Activity {
    private android.view.ViewGroup layout;
    public android.view.ViewGroup getLayout() { return layout; }
}
