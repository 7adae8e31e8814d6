package ba;

/**
 * One ad unit as configured: its ad type code, unit id, priority (higher is tried first) and
 * network name. A null field makes the unit invalid, except adType, which the placement's type
 * fills.
 */
public final class AdUnitConfig {
    public final Integer adType;
    public final String unitId;
    public final Integer priority;
    public final String source;
    public final Integer unitFlag;

    public AdUnitConfig(Integer adType, String unitId, Integer priority, String source) {
        this(adType, unitId, priority, source, null);
    }

    public AdUnitConfig(Integer adType, String unitId, Integer priority, String source, Integer unitFlag) {
        this.adType = adType;
        this.unitId = unitId;
        this.priority = priority;
        this.source = source;
        this.unitFlag = unitFlag;
    }

    @Override
    public String toString() {
        return "AdUnitConfig(adType=" + adType + ", unitId=" + unitId + ", priority=" + priority
                + ", source=" + source + ", unitFlag=" + unitFlag + ")";
    }
}
