/*
 * Contract that pairs registering a listener on an executor with dispatching incoming u_2
 * messages.
 */
package event;

import com.google.firebase.messaging.u_2;

import java.util.concurrent.Executor;

public interface MessageSource {
    void addListener(Executor executor, EventListener eventListener);

    void dispatchMessage(u_2 message);
}
