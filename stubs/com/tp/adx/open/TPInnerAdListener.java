// Stand-in for TradPlus ADX's TPInnerAdListener (com.tp.adx.open, not served here): the listener an ADX ad
// reports to, called members only.
package com.tp.adx.open;

public abstract class TPInnerAdListener {
    public abstract void onAdLoadFailed(AdError adError);
}
