package app.sound.select;

/** A key sound shipped in another installed app (Sound type 3), named by its package. */
public class AppSound extends SoundSelection {
    public AppSound(String pkgName) {
        super(pkgName, 3);
    }
}
