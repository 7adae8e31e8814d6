package ads.bridge;

/**
 * Gives the one shared instance of a name or key, so the many script nodes, scopes and configs
 * that repeat a name hold it once (like the parser's interned nodes). Null stays null.
 */
public final class KeyNormalizer {

    private KeyNormalizer() {
    }

    public static String normalize(String name) {
        return name == null ? null : name.intern();
    }
}
