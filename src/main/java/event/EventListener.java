/*
 * Callback that receives each Event dispatched to it, typed by the same parameter.
 */
package event;

public interface EventListener<T> {
    void onEvent(Event<T> event);
}
