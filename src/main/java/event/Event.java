/*
 * Event type whose toString always reports a null type and payload; it holds no fields.
 */
package event;

public final class Event<T> {
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
