// Stand-in for the AppLovin MAX SDK's MaxAdViewAdapterListener (not served here): used here only
// as a type; the project calls none of its callbacks.
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
