package oa;

import java.util.ArrayList;
import java.util.List;

import ba.AdUnit;
import ea.LoadStrategy;

/**
 * A placement with its own ad units: unit groups tried in order (each sorted by priority), how
 * many units load at once, and its load strategy.
 */
public final class AdPlacement implements Placement {
    private final String name;
    public final List<List<AdUnit>> unitGroups;
    public final boolean option;
    public final int concurrency;
    public final LoadStrategy strategy;
    private final boolean fullscreen;
    public final boolean extra;

    public AdPlacement(String name, List<List<AdUnit>> unitGroups, boolean option, int concurrency,
                       LoadStrategy strategy, boolean fullscreen, boolean extra) {
        this.name = name;
        this.unitGroups = new ArrayList<>(unitGroups);
        this.option = option;
        this.concurrency = concurrency;
        this.strategy = strategy;
        this.fullscreen = fullscreen;
        this.extra = extra;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void clear() {
        unitGroups.clear();
    }
}
