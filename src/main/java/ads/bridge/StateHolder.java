package ads.bridge;

public abstract class StateHolder extends ArgumentUtils {
    public boolean enabled;
    public int height;
    public int width;
    public int count;
}
