package ads.bridge;

public interface NamedAdSource {
    String getName();

    ClientInfo getAd();
}
