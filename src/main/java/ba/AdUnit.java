package ba;

/** A validated ad unit of a placement. */
public final class AdUnit {
    public final String source;
    public final int adType;
    public final int priority;
    public final String unitId;
    public final boolean flag;

    public AdUnit(String source, int adType, int priority, String unitId, boolean flag) {
        this.source = source;
        this.adType = adType;
        this.priority = priority;
        this.unitId = unitId;
        this.flag = flag;
    }
}
