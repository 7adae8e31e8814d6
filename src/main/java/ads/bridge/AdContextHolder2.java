package ads.bridge;

/** The owner of a view scan (see {@link ImpressionTask}): the registry whose listeners hear of the views that come and go. */
public final class AdContextHolder2 {
    public final ListenerRegistry registry;

    public AdContextHolder2(ListenerRegistry registry) {
        this.registry = registry;
    }
}
