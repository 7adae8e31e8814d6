package ba;

import java.util.List;

/**
 * One placement as configured: its name, its unit groups (lists of AdUnitConfig), and the
 * optional type, load mode, timeout, concurrency and flags; the entry screen validates it into an
 * AdPlacement.
 */
public final class AdPlacementConfig {
    public final String name;
    public final List<List<AdUnitConfig>> unitGroups;
    public final Integer adType;
    public final Integer optionFlag;
    public final Integer loadMode;
    public final Long timeout;
    public final Integer concurrency;
    public final Integer extraFlag;

    public AdPlacementConfig(String name, List<List<AdUnitConfig>> unitGroups, Integer optionFlag,
                             Integer loadMode, Long timeout) {
        this(name, unitGroups, null, optionFlag, loadMode, timeout, null, null);
    }

    public AdPlacementConfig(String name, List<List<AdUnitConfig>> unitGroups, Integer adType,
                             Integer optionFlag, Integer loadMode, Long timeout, Integer concurrency,
                             Integer extraFlag) {
        this.name = name;
        this.unitGroups = unitGroups;
        this.adType = adType;
        this.optionFlag = optionFlag;
        this.loadMode = loadMode;
        this.timeout = timeout;
        this.concurrency = concurrency;
        this.extraFlag = extraFlag;
    }

    @Override
    public String toString() {
        return "AdPlacementConfig(name=" + name + ", unitGroups=" + unitGroups + ")";
    }
}
