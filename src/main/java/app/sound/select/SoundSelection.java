package app.sound.select;

/**
 * The key sound the user picked: its name and the Sound type it comes from (1 the system click
 * "Default", 2 built in, 5 downloaded; AppSound and PackageSound for 3 and 4). SettingsHolder
 * plays it.
 */
public class SoundSelection {
    public final String name;
    public final int type;

    public SoundSelection(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "SoundSelection{" + name + ", type=" + type + "}";
    }
}
