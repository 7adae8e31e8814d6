// Stand-in for the Fyber FairBid SDK's MediationManager (not served here): a plain class with only the members this project uses.
package com.fyber.fairbid.mediation;

public class MediationManager {
    public static final Companion Companion = new Companion();
    private static final MediationManager INSTANCE = new MediationManager();
    private final Object placementsHandler = new Object();
    public Object getPlacementsHandler() { return placementsHandler; }
    public static final class Companion { public MediationManager getInstance() { return INSTANCE; } }
}
