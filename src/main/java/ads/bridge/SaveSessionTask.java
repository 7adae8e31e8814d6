package ads.bridge;

/**
 * Notes on a bridge's start state which script configuration it loaded and which SDK version it
 * found (see {@link LoadAdTask}); {@link StatusLogger} prints them with the bridge's status.
 */
public final class SaveSessionTask extends BaseTask2 {
    public final ModuleStateMap store;
    public final String name;
    public final SessionState session;

    public SaveSessionTask(ModuleStateMap store, String name, SessionState session) {
        this.store = store;
        this.name = name;
        this.session = session;
    }

    @Override
    public final void run() {
        StatusLogger state = this.store.getState(this.name);
        if (state == null) {
            return;
        }
        SessionState session = this.session;
        state.placement = session.provider.getVersion();
        state.sourceName = session.config.label;
        state.sourceValue = session.config.version;
    }
}
