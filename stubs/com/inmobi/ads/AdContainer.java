// Stand-in for the InMobi SDK's AdContainer (not served here): a plain class with only the members this project uses.
package com.inmobi.ads;

public class AdContainer {
    public static final class RenderingProperties { public enum PlacementType { PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN } }
    private Object dataModel;
    public Object getDataModel() { return dataModel; }
}
