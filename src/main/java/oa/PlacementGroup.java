package oa;

import java.util.ArrayList;
import java.util.List;

/** Placements tried in order under one name; members are placement or alias names. */
public final class PlacementGroup implements Placement {
    private final String name;
    public final List<String> members;
    private final boolean fullscreen;

    public PlacementGroup(String name, List<String> members, boolean fullscreen) {
        this.name = name;
        this.members = new ArrayList<>(members);
        this.fullscreen = fullscreen;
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
        members.clear();
    }
}
