package ads.bridge;

public interface Matcher2 {
    boolean matches(Marker access);
}
