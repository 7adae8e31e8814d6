package network;

import com.bralerix.request.RequestManager;

/**
 * One request of the app's API (RequestManager.getInstance().getApi()): it runs once enqueued, and
 * its result reaches the callback; cancel drops a call still in flight.
 */
public interface ApiCall<T> {
    void enqueue(RequestManager.RequestCallback<T> callback);

    void cancel();
}
