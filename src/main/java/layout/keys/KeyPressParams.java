package layout.keys;

/**
 * Size of the last key preview shown and its vertical offset from the key: the more-keys panel of
 * a lone more key takes this size, and the panel is placed by the offset.
 */
public final class KeyPressParams {
    public int width;
    public int height;
    public int offsetY;
}
