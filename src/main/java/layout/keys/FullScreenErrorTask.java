package layout.keys;

import java.util.HashMap;

/** The key styles a layout declares by name, each a set of attribute values; their texts come from the layout's text set. */
public final class FullScreenErrorTask {
    public final PushDataUtils texts;
    public final HashMap<String, HashMap<String, String>> styles = new HashMap<>();

    public FullScreenErrorTask(PushDataUtils texts) {
        this.texts = texts;
    }

    /** The attribute values of style {@code name}; empty for an unknown style. */
    public HashMap<String, String> getStyle(String name) {
        HashMap<String, String> style = styles.get(name);
        return style != null ? style : new HashMap<>();
    }
}
