package ads.bridge;

public abstract class CacheProvider extends BaseProvider {
    public static SdkConfig instance;

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }
}
