package oa;

import java.util.ArrayList;

/** Holds the ValtaRa placement table that the entry screen builds: placements, then aliases, then groups. */
public final class ValtaRaManager {
    public static final ValtaRaManager INSTANCE = new ValtaRaManager();

    public static final ArrayList<Placement> placements = new ArrayList<>();

    private ValtaRaManager() {
    }
}
