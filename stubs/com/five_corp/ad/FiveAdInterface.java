// Stand-in for the Five SDK's FiveAdInterface (not served here): a plain interface with only the members this project uses.
package com.five_corp.ad;

public interface FiveAdInterface {
    FiveAdListener getListener();
    void setListener(FiveAdListener listener);
    void setLoadListener(FiveAdLoadListener listener);
    void setViewEventListener(FiveAdViewEventListener listener);
    String getFiveAdTag();
    String getSlotId();
    String getCreativeType();
}
