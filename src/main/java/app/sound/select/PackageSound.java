package app.sound.select;

/** A key sound from a sound package (Sound type 4), named by its package. */
public class PackageSound extends SoundSelection {
    public PackageSound(String pkgName) {
        super(pkgName, 4);
    }
}
