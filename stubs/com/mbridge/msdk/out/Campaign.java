// Stand-in for the Mintegral SDK's Campaign (not served here): a plain class with only the members this project uses.
package com.mbridge.msdk.out;

public class Campaign {
    private String id;
    public String getId() { return id; }
    private String iconUrl;
    public String getIconUrl() { return iconUrl; }
    private String imageUrl;
    public String getImageUrl() { return imageUrl; }
    private String packageName;
    public String getPackageName() { return packageName; }
}
