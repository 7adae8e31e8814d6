// Stand-in for the HyprMX SDK's PreloadedVastData (not served here): a plain class with only the members this project uses.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    private String parameters;
    public String getParameters() { return parameters; }
}
