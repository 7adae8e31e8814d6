package ea;

/**
 * How a placement loads its unit groups, by the config's load mode: 0 the default, 1 the mode-one
 * preset, 2 timed (see TimedLoadStrategy).
 */
public class LoadStrategy {
    public final int mode;

    public LoadStrategy(int mode) {
        this.mode = mode;
    }
}
