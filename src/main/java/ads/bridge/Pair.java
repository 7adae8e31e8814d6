package ads.bridge;

/** The trace of an error raised while a session ran: the session's module and settings, then the frames. */
public final class Pair extends ErrorTrace.Pair2 {
    public final String module;
    public final String settings;

    public Pair(String module, String settings) {
        this.module = module;
        this.settings = settings;
    }
}
