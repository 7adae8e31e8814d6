package service;

/** Loads the emoji service's categories, on the service's thread; unless forced, only when not loaded yet. */
public final class EmojiUpdateTask implements Runnable {
    public final EmojiService service;
    public final boolean force;

    public EmojiUpdateTask(EmojiService service, boolean force) {
        this.service = service;
        this.force = force;
    }

    @Override
    public void run() {
        if (force || !service.loaded) {
            service.load();
        }
    }
}
