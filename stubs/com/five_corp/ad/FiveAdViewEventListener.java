// Stand-in for the Five SDK's FiveAdViewEventListener (not served here): a plain interface with only the members this project uses.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
