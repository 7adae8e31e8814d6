package ads.bridge;

/** The bridge's shared field finders: one for fields of classes, one for paths through object graphs. */
public final class AppServices {
    private static AppServices instance;

    public final FieldCollector primaryStore = new FieldCollector();
    public final FieldSearcher secondaryStore = new FieldSearcher();

    private AppServices() {
    }

    public static synchronized AppServices getInstance() {
        if (instance == null) {
            instance = new AppServices();
        }
        return instance;
    }
}
