package ads.bridge;

public interface AdCallback
{
    void onComplete();
}
