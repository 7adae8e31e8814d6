// Stand-in for the Fyber Marketplace SDK's ImpressionData (not served here): a plain class with only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    private String advertiserDomain;
    public String getAdvertiserDomain() { return advertiserDomain; }
}
