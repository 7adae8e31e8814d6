package ads.bridge;

/** The script's null literal; one node serves every use. */
public final class SharedNodeHolder extends ValueWrapper2 {
    public static final SharedNodeHolder instance = new SharedNodeHolder();

    private SharedNodeHolder() {
        super(null);
    }
}
