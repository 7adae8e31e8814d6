// Stand-in for the Verve HyBid SDK's AdData (not served here): a plain class with only the members this project uses.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;

public class AdData {
    private final Map<String, String> stringFields = new HashMap<>();
    public String getStringField(String name) { return stringFields.get(name); }
    public String getHtml() { return getStringField("html"); }
    public String getJS() { return getStringField("js"); }
}
