// Stand-in for the Five SDK's FiveAdCustomLayout (not served here): a plain class with only the members this project uses.
package com.five_corp.ad;

public class FiveAdCustomLayout extends android.widget.FrameLayout implements com.five_corp.ad.FiveAdInterface {
    private final String slotId;
    public FiveAdCustomLayout(android.content.Context context, String slotId) { super(context); this.slotId = slotId; }
    private FiveAdListener listener;
    public void setListener(FiveAdListener listener) { this.listener = listener; }
    public FiveAdListener getListener() { return listener; }
    private FiveAdLoadListener loadListener;
    public void setLoadListener(FiveAdLoadListener loadListener) { this.loadListener = loadListener; }
    public FiveAdLoadListener getLoadListener() { return loadListener; }
    private FiveAdViewEventListener viewEventListener;
    public void setViewEventListener(FiveAdViewEventListener viewEventListener) { this.viewEventListener = viewEventListener; }
    public FiveAdViewEventListener getViewEventListener() { return viewEventListener; }
    private String fiveAdTag;
    public String getFiveAdTag() { return fiveAdTag; }
    private String creativeType;
    public String getCreativeType() { return creativeType; }
    private String advertiserName;
    public String getAdvertiserName() { return advertiserName; }
    public String getSlotId() { return slotId; }
}
