package oa;

/** Another name for a placement: it serves the target's ads. */
public final class AliasPlacement implements Placement {
    private final String name;
    public final Placement target;
    private final boolean fullscreen;

    public AliasPlacement(String name, Placement target, boolean fullscreen) {
        this.name = name;
        this.target = target;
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

    /** Holds nothing of its own; the target is cleared as its own table entry. */
    @Override
    public void clear() {
    }
}
