package ads.bridge;

public interface AdStateListener {
    void onResponse(TimedValue result);
    void onFailure(TimedValue result, String error);
}
