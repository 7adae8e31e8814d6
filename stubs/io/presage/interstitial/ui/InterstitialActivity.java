// Stand-in for the Ogury (Presage) SDK's InterstitialActivity (not served here): a plain class with only the members this project uses.
package io.presage.interstitial.ui;

public class InterstitialActivity extends android.app.Activity {
}
