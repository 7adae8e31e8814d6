package layout.keys;

/** How a keyboard layout looks beyond its keys: the style resource its Keyboard element names (0: none). */
public final class VisualStyle {
    public final int styleRes;

    public VisualStyle(int styleRes) {
        this.styleRes = styleRes;
    }
}
