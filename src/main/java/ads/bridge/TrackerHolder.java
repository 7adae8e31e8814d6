package ads.bridge;

public final class TrackerHolder {
    public final SortItem tracker = new SortItem();
}
