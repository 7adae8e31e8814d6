// Stand-in for the HyprMX SDK's WebTrafficObject (not served here): a plain class with only the members this project uses.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
    public java.util.List<String> urls;
}
