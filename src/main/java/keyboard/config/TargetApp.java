package keyboard.config;

import app.bootstrap.AppContextHolder;

/**
 * The app the keyboard treats as its own host: this application. Inside it, URI and filter fields
 * (its search boxes) show no suggestion strip.
 */
public final class TargetApp {
    public static final TargetApp INSTANCE = new TargetApp();

    private TargetApp() {
    }

    public String getPackageName() {
        return AppContextHolder.getInstance().getContext().getPackageName();
    }
}
