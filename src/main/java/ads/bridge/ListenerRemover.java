package ads.bridge;

public final class ListenerRemover extends BaseTask2 {

    public final Task2 listener;
    public final CallbackDispatcher registry;

    public ListenerRemover(CallbackDispatcher registry, Task2 listener) {
        super();
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public void run() {
        registry.listeners.remove(listener);
    }
}
