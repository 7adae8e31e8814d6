package bk;

import ea.LoadStrategy;

/** The preset strategy of load mode 1. */
public final class StrategyDefaults {
    public static final LoadStrategy modeOne = new LoadStrategy(1);

    private StrategyDefaults() {
    }
}
