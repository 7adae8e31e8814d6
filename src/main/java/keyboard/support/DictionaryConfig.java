package keyboard.support;

import input.gesture.Gesture;
import input.gesture.IntList;

public final class DictionaryConfig {

    /**
     * Shared instance with empty strings, a null url and version 0. Its loaded field is mutable,
     * so a change to it is seen by every user of EMPTY.
     */
    public static final DictionaryConfig EMPTY = new DictionaryConfig(null, "", "", "", null, 0);

    public final String key;
    public final String label;
    public final String path;
    /**
     * This is the only mutable field, and every constructor call starts it as true.
     */
    public boolean loaded;
    public final String url;
    public final int version;

    public DictionaryConfig(Gesture gesture,
                            String key, String label, String path, String url, int version) {

        // The gesture copies are built but not kept.
        IntList xs = new IntList(48);
        IntList ys = new IntList(48);
        IntList ids = new IntList(48);
        IntList times = new IntList(48);
        if (gesture != null) {
            xs.copyFrom(gesture.xs);
            ys.copyFrom(gesture.ys);
            ids.copyFrom(gesture.ids);
            times.copyFrom(gesture.times);
        }

        this.key = key;
        this.label = label;
        this.path = path;
        this.loaded = true;
        this.url = url;
        this.version = version;
    }

}
