package media.timeline;

/**
 * The player a control view drives: which commands it takes, and its track selection parameters.
 */
public interface IntegerCallback {

    /** Whether the player takes command {@code command} (29 sets the track selection parameters). */
    boolean hasCommand(int command);

    AdConfig2 getParameters();

    void setParameters(AdConfig2 parameters);
}
